/*
 * Binds a CameraItem to the camera settings screen's text views. The constructor maps the inflated
 * view tree into a 26-slot array, hands the named views to the parent class, keeps four unnamed
 * ones, and marks the binding dirty. setItem stores the item and sets flag bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock. If
 * either bit was set, it reads the item's device name, sale name, IMEI and software strings and
 * passes each to DynamicAdapter.adapterText. The flag word is the state that the setters and the
 * binding pass share.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityNidcamSettingBindingImpl extends ActivityNidcamSettingBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.btn_info, 8);
        sViewsWithIds.put(R.id.sl_mode_tips, 9);
        sViewsWithIds.put(R.id.tv_current_mode, 10);
        sViewsWithIds.put(R.id.iv_device_image, 11);
        sViewsWithIds.put(R.id.list_setting, 12);
        sViewsWithIds.put(R.id.sl_network, 13);
        sViewsWithIds.put(R.id.tv_network, 14);
        sViewsWithIds.put(R.id.ll_no_network, 15);
        sViewsWithIds.put(R.id.tv_network_name, 16);
        sViewsWithIds.put(R.id.tv_plan_time, 17);
        sViewsWithIds.put(R.id.iv_no_network, 18);
        sViewsWithIds.put(R.id.ll_name, 19);
        sViewsWithIds.put(R.id.ll_info, 20);
        sViewsWithIds.put(R.id.tv_app_version, 21);
        sViewsWithIds.put(R.id.ll_software, 22);
        sViewsWithIds.put(R.id.iv_software_update, 23);
        sViewsWithIds.put(R.id.sl_advance, 24);
        sViewsWithIds.put(R.id.tv_not_queried, 25);
    }
    /**
     * The root and three expression-bound text views are kept here because the parent class
     * exposes no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityNidcamSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 26 is the highest index, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Each view is cast from its slot and passed in the order the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[7]
            , (ezy.ui.background.ShadowedLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[24]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[9]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvSoftware.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x2 and requests the first pass, so the
        // views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full refresh discards any narrower pending bits,
                // and 0x2 still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and the value is ignored. A value
        // of another type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // The field is written before bit 0x1 is set, and executeBindings reads mItem only after
        // taking the flags, so that pass sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the item property; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setItem that arrives during
        // the pass sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.camera.data.CameraItem Item = mItem;
        java.lang.String itemSaleNameString = null;
        java.lang.String itemImei = null;
        java.lang.String itemSaleName = null;
        java.lang.String itemDeviceName = null;
        java.lang.String itemSoftware = null;

        // The mask 0x3 covers both the item bit and the full-refresh bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null.
                if (Item != null) {
                    // read Item.deviceName
                    itemDeviceName = Item.getDeviceName();
                    // read Item.saleName
                    itemSaleName = Item.getSaleName();
                    // read Item.imei
                    itemImei = Item.getImei();
                    // read Item.software
                    itemSoftware = Item.getSoftware();
                }


                // read Item.saleName + ""
                itemSaleNameString = "" + itemSaleName;
        }
        // The same test guards the writes, applying the values read above to five views. Because
        // of the concatenation, a null sale name reaches mboundView2 as the text "null" but
        // reaches mboundView1 as null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, itemSaleName);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView2, itemSaleNameString);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView4, itemImei);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvName, itemDeviceName);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvSoftware, itemSoftware);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}

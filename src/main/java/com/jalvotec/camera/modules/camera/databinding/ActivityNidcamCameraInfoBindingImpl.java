/*
 * Binds the camera info screen to a CameraInfo item. The constructor collects the inflated views
 * into an array by slot, using the id table in the static block. It hands the named views to the
 * superclass and keeps two of its own, then queues the first rebind. setItem stores the item,
 * raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes the flags under
 * the lock and, when bit 0x1 or 0x4 is set, writes the item's imei into the second view and its
 * software into tvSoftware.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityNidcamCameraInfoBindingImpl extends ActivityNidcamCameraInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 3 to 11 of the bindings array. Slots 0 to 2 hold views that
        // carry binding tags instead of these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_info, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.tv_model, 7);
        sViewsWithIds.put(R.id.tv_app_version, 8);
        sViewsWithIds.put(R.id.ll_software, 9);
        sViewsWithIds.put(R.id.iv_software_update, 10);
        sViewsWithIds.put(R.id.tv_report, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityNidcamCameraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: one more than the highest slot used, 11. A new id mapped to
        // slot 12 needs this count raised to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamCameraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass parameter order, not slot order: btnBack comes
        // from slot 4 and tvSoftware from slot 2.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[4]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these views.
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSoftware.setTag(null);
        setRootTag(root);
        // This sets bit 0x4 so the first pass writes the views even if no item is ever set. With a
        // null item, both texts are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. executeBindings then treats
                // it like an item change through mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variableId returns false, so the caller can tell the variable is not part of
        // this layout. A value of the wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraInfo) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraInfo Item) {
        // The item is stored before its bit is raised, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property listeners on this binding. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setItem that lands during this
            // pass raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.camera.data.CameraInfo item = mItem;
        java.lang.String software = null;
        java.lang.String imei = null;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. For example, right after
        // construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so both texts are written.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read Item.software
                    software = item.getSoftware();
                    // read Item.imei
                    imei = item.getImei();
                }
        }
        // Both texts are written even when item is null, so they are set to null rather than
        // keeping values from an earlier item.
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, imei);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvSoftware, software);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}

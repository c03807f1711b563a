/*
 * Binds the share invite layout and keeps one ImageView in step with the current camera item's
 * image. Sixteen named views map to slots 2 to 17, the root LinearLayout sits in slot 0, and slot
 * 1 holds an ImageView with no id in the table. setItem marks the item dirty and schedules a
 * rebind. executeBindings then takes a snapshot of the flags, reads the image from the item and
 * passes it to the shared ImageView adapter.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityShareInviteBindingImpl extends ActivityShareInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_new_request, 5);
        sViewsWithIds.put(R.id.btn_view, 6);
        sViewsWithIds.put(R.id.tv_camera_name, 7);
        sViewsWithIds.put(R.id.iv_wifi_level, 8);
        sViewsWithIds.put(R.id.iv_battery, 9);
        sViewsWithIds.put(R.id.tv_battery, 10);
        sViewsWithIds.put(R.id.btn_invite, 11);
        sViewsWithIds.put(R.id.tv_share_list, 12);
        sViewsWithIds.put(R.id.tv_invite_num, 13);
        sViewsWithIds.put(R.id.ll_has_users, 14);
        sViewsWithIds.put(R.id.tv_share_users, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.fl_no_users, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    public ActivityShareInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, the ImageView without an id, and the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShareInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[11]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not in the id table; as with the root, its tag is cleared once mapping is
        // done.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first executeBindings applies the item's
        // image, or null if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        this.mItem = Item;
        synchronized(this) {
            // Sets the item-changed bit under the lock, so a concurrent executeBindings either
            // sees it now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered for BR.item; the rebind that follows
        // applies the new image on the next pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps any bits set while the views update, so
            // they are handled in another pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.camera.data.CameraItem item = mItem;
        java.lang.String itemImage = null;

        // The 0x3 mask fires for either bit. Right after construction the flags are 0x2 with no
        // item, so itemImage stays null; after setItem(x) the flags are 0x1 and x.getImage() is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.image
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is applied whenever either bit is set, even when the item is null, so
            // clearing the item passes null to adaptSrc.
            com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter.adaptSrc(this.mboundView1, itemImage);
        }
    }
}

/*
 * Concrete binding for the dialog_dr_bird chat dialog. The constructor maps 26 view slots, passes
 * 25 to the parent, clears the tags of the root and tvImageNum, and schedules a first bind.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the mask under the lock; when either bit is set, it formats the item's sent and total image
 * counts into tvImageNum. No observable fields are tracked, so updates reach the view only through
 * setItem or invalidateAll.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.DrBirdData;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;

public class DialogDrBirdBindingImpl extends DialogDrBirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No id maps to slot 1; the constructor still reads tvImageNum from bindings[1], the one
        // view this binding writes to.
        sViewsWithIds.put(R.id.shadowed_ll, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.btn_opr, 4);
        sViewsWithIds.put(R.id.ll_flipup_logo, 5);
        sViewsWithIds.put(R.id.iv_menu_flipup, 6);
        sViewsWithIds.put(R.id.iv_menu_flipup_logo, 7);
        sViewsWithIds.put(R.id.tv_menu_flipup, 8);
        sViewsWithIds.put(R.id.tv_chat_num, 9);
        sViewsWithIds.put(R.id.list_chat, 10);
        sViewsWithIds.put(R.id.ll_pre_layout, 11);
        sViewsWithIds.put(R.id.tv_precontent_1, 12);
        sViewsWithIds.put(R.id.tv_precontent_2, 13);
        sViewsWithIds.put(R.id.tv_precontent_3, 14);
        sViewsWithIds.put(R.id.sl_image, 15);
        sViewsWithIds.put(R.id.iv_photo, 16);
        sViewsWithIds.put(R.id.btn_delete, 17);
        sViewsWithIds.put(R.id.tv_precontent_4, 18);
        sViewsWithIds.put(R.id.tv_precontent_5, 19);
        sViewsWithIds.put(R.id.tv_precontent_6, 20);
        sViewsWithIds.put(R.id.ll_chat_opr, 21);
        sViewsWithIds.put(R.id.btn_photo, 22);
        sViewsWithIds.put(R.id.et_message, 23);
        sViewsWithIds.put(R.id.btn_send, 24);
        sViewsWithIds.put(R.id.v_frame, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDrBirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root, tvImageNum in slot 1, and slots 2 to 25 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogDrBirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical by field name, not slot order: btnClose is slot 3,
        // tvImageNum slot 1 and vFrame slot 25. Each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (ezy.ui.background.ShadowedLayout) bindings[22]
            , (ezy.ui.background.ShadowedLayout) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (ezy.ui.background.ShadowedTextView) bindings[18]
            , (ezy.ui.background.ShadowedTextView) bindings[19]
            , (ezy.ui.background.ShadowedTextView) bindings[20]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvImageNum's tag is cleared in the same way as the root's, since it is the only child
        // view this binding updates.
        this.tvImageNum.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach tvImageNum.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings tests 0x3, so this bit alone is enough to
                // refresh the image count.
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
        // Only BR.item is handled; other ids return false, and a non-DrBirdData value fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.DrBirdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.DrBirdData Item) {
        this.mItem = Item;
        // Bit 0x1 marks the item as changed; the OR keeps any pending 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are zero observed fields, so field changes never schedule a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the same lock means a setItem arriving mid-pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so this pass uses the newest item stored so far.
        DrBirdData item = mItem;
        String imageNumText;
        // Shows "(sent/total)" image message counts, treating a missing item as zero
        if ((dirtyFlags & 0x3L) != 0) {
            int imgMsgCount;
            int sendImgMsgCount;
            if (item != null) {
                imgMsgCount = item.getImgMsgCount();
                sendImgMsgCount = item.getSendImgMsgCount();
            } else {
                imgMsgCount = 0;
                sendImgMsgCount = 0;
            }
            // Example: sendImgMsgCount 2 and imgMsgCount 5 give "(2/5)"; a null item gives
            // "(0/0)".
            imageNumText = "(" + sendImgMsgCount + "/" + imgMsgCount + ")";
        } else {
            // Reached only when neither bit is set, in which case the view is left untouched
            // below.
            imageNumText = null;
        }
        // Same mask test as above, so the text passed here is never null.
        if ((dirtyFlags & 0x3L) != 0) {
            DynamicAdapter.adapterText(this.tvImageNum, imageNumText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Generated subclass of ItemBirdChatShareBinding that wires the shared chat row's thirteen
 * id-named views and accepts a BirdMessage without binding it to any view. The constructor maps
 * the tree once into a 14-slot array and hands each slot to the base class. invalidateAll, setItem
 * and executeBindings only manage mDirtyFlags and the item field, because no view expression in
 * this class reads the item.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class ItemBirdChatShareBindingImpl extends ItemBirdChatShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x2 is used; the initial all-ones value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 13; for example R.id.tv_message goes to
        // slot 4, which the constructor passes on as tvMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.ll_msg, 1);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.civ_head, 2);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.sl_msg, 3);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.tv_message, 4);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.fl_p_v, 5);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.iv_content, 6);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.iv_play, 7);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.ll_self_msg, 8);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.tv_nickname, 9);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.sl_self_msg, 10);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.iv_content_self, 11);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.tv_message_self, 12);
        ItemBirdChatShareBindingImpl.sViewsWithIds.put(R.id.civ_self_head, 13);
    }

    public ItemBirdChatShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, ItemBirdChatShareBindingImpl.sIncludes, ItemBirdChatShareBindingImpl.sViewsWithIds));
    }

    private ItemBirdChatShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base-class parameter order, not slot order: civHead is slot 2, civSelfHead
        // slot 13, flPV slot 5; reordering them fails a cast or swaps two views.
        super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[2], (de.hdodenhof.circleimageview.CircleImageView) bindings[13], (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.FrameLayout) bindings[3], (ezy.ui.background.ShadowedLinearLayout) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass that will only clear the flags, as nothing here is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.jalvotec.camera.modules.camera.BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.BirdMessage) variable);
        } else {
            // Any id other than item returns false, telling the caller the variable is unknown
            // here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.BirdMessage Item) {
        // Stores the item without setting a bit or requesting a rebind, as no view reads it.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with a local field count of 0, so there is no observable field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass and makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}

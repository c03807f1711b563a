/*
 * Binds one chat row layout to a BirdMessage and an image URL; only the item's error state drives
 * any view. The public constructor walks the inflated tree once to fill a 17-slot view array,
 * hands the slots to the base class, and queues a first full bind. setItem records a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock and, when the item or
 * everything is dirty, passes item.isError() to the shared visibility adapter for the resend icon
 * and the text view in slot 1. mDirtyFlags is the state shared between the setters and that pass.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class ItemBirdChatBindingImpl extends ItemBirdChatBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-named view to its slot in the bindings array; slots 0 to 2 go to the root, the
     * slot-1 text view and the resend icon, so the ids start at slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the item and 0x4 means rebind everything; the initial all-ones value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.ll_msg, 3);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.civ_head, 4);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.lottie_load, 5);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.sl_msg, 6);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.tv_message, 7);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.fl_p_v, 8);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.iv_content, 9);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.iv_play, 10);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.ll_self_msg, 11);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.tv_nickname, 12);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.sl_self_msg, 13);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.iv_content_self, 14);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.tv_message_self, 15);
        ItemBirdChatBindingImpl.sViewsWithIds.put(R.id.civ_self_head, 16);
    }

    public ItemBirdChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 for the root, 1 and 2 for the two bound views, and 3 to 16 for the ids
        // above, all filled by mapBindings in one walk of root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, ItemBirdChatBindingImpl.sIncludes, ItemBirdChatBindingImpl.sViewsWithIds));
    }

    private ItemBirdChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[16], (android.widget.FrameLayout) bindings[8], (android.widget.ImageView) bindings[9], (com.makeramen.roundedimageview.RoundedImageView) bindings[14], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[11], (com.airbnb.lottie.LottieAnimationView) bindings[5], (android.widget.FrameLayout) bindings[6], (ezy.ui.background.ShadowedLinearLayout) bindings[13], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[12]);
        // Clears the binding tag on the view now that it has been mapped to its slot.
        this.ivResend.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Queues the first pass; with no item set yet, that pass gives both views itemError false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already selects every binding in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Any id other than item and imageUrl yields false so the caller knows the variable is not
        // in this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.jalvotec.camera.modules.camera.BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.BirdMessage) variable);
        } else if (com.jalvotec.camera.modules.camera.BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Only stores the URL; executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mImageUrl = ImageUrl;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.BirdMessage Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps bits already pending, such as 0x4 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the item changed before the rebind
        // is queued.
        notifyPropertyChanged(com.jalvotec.camera.modules.camera.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a local field count of 0, so no observable field is tracked and
        // none is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setItem that lands mid-pass sets fresh
            // bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when item is null, so both views then get false.
        boolean itemError = false;
        com.jalvotec.camera.modules.camera.data.BirdMessage item = this.mItem;

        // Runs when the item (0x1) or everything (0x4) is dirty: after setItem, 0x1 & 0x5 = 0x1;
        // after invalidateAll, 0x4 & 0x5 = 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.isError()
                    itemError = item.isError();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views get the same flag, so the resend icon and the slot-1 text follow the
            // adapter's rule together.
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.ivResend, itemError);
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.mboundView1, itemError);
        }
    }
}

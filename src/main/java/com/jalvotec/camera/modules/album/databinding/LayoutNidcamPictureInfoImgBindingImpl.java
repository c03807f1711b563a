/*
 * Fills the NidCam file-info binding by mapping the inflated tree into an eight-slot array. Slot 0
 * holds the root FrameLayout, and slots 1 to 7 hold the views listed in sViewsWithIds. The public
 * constructor builds that array, and the private one casts its entries into the base class fields.
 * A single dirty-flag word tracks whether a rebind is pending. Because executeBindings sets no
 * view values, a rebind only clears that word.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

/**
 * NidCam相册文件信息页
 */
public class LayoutNidcamPictureInfoImgBindingImpl extends LayoutNidcamPictureInfoImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.big_img_back, 1);
        sViewsWithIds.put(R.id.big_img, 2);
        sViewsWithIds.put(R.id.video_player, 3);
        sViewsWithIds.put(R.id.my_progress, 4);
        sViewsWithIds.put(R.id.sl_original, 5);
        sViewsWithIds.put(R.id.iv_original_file, 6);
        sViewsWithIds.put(R.id.stv_original_file, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutNidcamPictureInfoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root slot plus the seven id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNidcamPictureInfoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: bigImg is slot 2 and
        // bigImgBack is slot 1.
        super(bindingComponent, root, 0
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[2]
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[7]
            , (com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single bit so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing; no code here reads a variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero local field count passed to the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view values, because no bound expressions exist; it only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

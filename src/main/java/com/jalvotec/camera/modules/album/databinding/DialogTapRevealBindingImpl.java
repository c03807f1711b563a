/*
 * Concrete binding for dialog_tap_reveal. The constructor lets mapBindings walk the root's view
 * tree into a five-slot array, with the root in slot 0 and the ids of sViewsWithIds in slots 1 to
 * 4. It then hands the four views to the base constructor and schedules one binding pass. The
 * layout has no variables, so executeBindings only clears mDirtyFlags, and hasPendingBindings is
 * true only between a rebind request and that pass.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

/**
 * Holds the root FrameLayout and the four views listed in sViewsWithIds; nothing is bound.
 */
public class DialogTapRevealBindingImpl extends DialogTapRevealBinding  {

    /**
     * No included layouts, so mapBindings gets null and maps only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are array slots: tv_content lands in bindings[1], so the super call reads
        // the text view from index 1 and btnCancel from index 4.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_subscribe, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTapRevealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root slot plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTapRevealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[4]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (ezy.ui.background.ShadowedTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag once mapping has used it; setRootTag then records this
        // binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the whole-layout flag; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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

            // Reports true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

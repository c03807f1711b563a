/*
 * Concrete binding for the species-info item layout. mapBindings fills a nine-slot array; the
 * eight views go to the base constructor, and the root LinearLayout stays here. The one variable,
 * item (a SpecieResult), is set through setItem or through setVariable with BR.item. Either way it
 * is stored in mItem, bit 0 of mDirtyFlags is raised, listeners hear BR.item and a rebind is
 * requested. executeBindings then copies and clears the flags and writes to no view.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.SpecieResult;

/**
 * Holds the root LinearLayout and the eight views listed in sViewsWithIds, and keeps the item;
 * PictureSpeciesInfoActivity fills the views itself, so nothing is bound from it.
 */
public class ItemPictureSpeciesInfoBindingImpl extends ItemPictureSpeciesInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers feed the super call: civ_specie_image is bindings[1] and btn_jump_wiki
        // bindings[8], and the call passes them in the base constructor's parameter order, not in
        // slot order.
        sViewsWithIds.put(R.id.civ_specie_image, 1);
        sViewsWithIds.put(R.id.tv_species, 2);
        sViewsWithIds.put(R.id.sl_edit, 3);
        sViewsWithIds.put(R.id.et_specie, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.btn_species_delete, 7);
        sViewsWithIds.put(R.id.btn_jump_wiki, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPictureSpeciesInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPictureSpeciesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the whole layout dirty; plain assignment drops a pending item bit,
                // which the whole-layout bit already covers.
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
        // Any other id returns false, telling the caller this layout has no such variable; a
        // non-null value that is not a SpecieResult throws at the cast.
        if (BR.item == variableId) {
            setItem((SpecieResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpecieResult item) {
        // The field is written before the flag so the scheduled pass reads the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the binding itself; requestRebind then schedules
        // executeBindings instead of running it at once.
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
            // Flags are copied and reset under the lock, so a setItem arriving during the pass
            // raises a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecieResult item = mItem;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the picture info layout. The constructor maps the inflated hierarchy into a
 * 36-slot array and hands the id-mapped views to the parent in its parameter order. It keeps two
 * views for itself: the root and one text view, and that text view is the only view any data is
 * written to. The state is mDirtyFlags, guarded by this object's monitor. setItem and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the
 * bits, then pushes the item's device name into that text view if either bit was set. No
 * observable fields are tracked, so changes inside a PictureDetail appear only after setItem or
 * invalidateAll runs again.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ActivityNidcamPictureInfoBindingImpl extends ActivityNidcamPictureInfoBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because those
     * two views are found by binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots run from 2 to 35, which together with 0 and 1 gives the 36 entries requested
        // in the constructor. Adding an id here means changing that count and the casts passed to
        // the parent.
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.btn_info, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_video_slow_motion, 7);
        sViewsWithIds.put(R.id.iv_video_slow_motion, 8);
        sViewsWithIds.put(R.id.tv_video_slow_motion, 9);
        sViewsWithIds.put(R.id.iv_sort_arrow, 10);
        sViewsWithIds.put(R.id.iv_type, 11);
        sViewsWithIds.put(R.id.stv_storage_time, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.ll_info, 15);
        sViewsWithIds.put(R.id.tv_file_name, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_file_size, 18);
        sViewsWithIds.put(R.id.tv_file_reso, 19);
        sViewsWithIds.put(R.id.ll_stored, 20);
        sViewsWithIds.put(R.id.tv_stored_time, 21);
        sViewsWithIds.put(R.id.ll_species, 22);
        sViewsWithIds.put(R.id.civ_specie_image, 23);
        sViewsWithIds.put(R.id.tv_species_desc, 24);
        sViewsWithIds.put(R.id.ll_species_info, 25);
        sViewsWithIds.put(R.id.tv_ai_names, 26);
        sViewsWithIds.put(R.id.tv_ai_nums, 27);
        sViewsWithIds.put(R.id.iv_feather, 28);
        sViewsWithIds.put(R.id.ll_ai_report, 29);
        sViewsWithIds.put(R.id.btn_report, 30);
        sViewsWithIds.put(R.id.sl_bottom_opr, 31);
        sViewsWithIds.put(R.id.btn_favorite, 32);
        sViewsWithIds.put(R.id.btn_download, 33);
        sViewsWithIds.put(R.id.btn_delete, 34);
        sViewsWithIds.put(R.id.btn_share, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view that receives the item's device name. Slot 0, kept in mboundView0, is the root
     * LinearLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks root and fills a 36-element array, by id and by binding tag, before the
     * private constructor runs.
     */
    public ActivityNidcamPictureInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamPictureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds assigned to that view's id, in the parent's
        // parameter order. For example, btnBack is bindings[3] because R.id.btn_back maps to 3.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jalvotec.commonres.customview.LockablenestedScrollView) bindings[6]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[31]
            , (ezy.ui.background.ShadowedTextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.jalvotec.commonres.customview.WrapContentHeightViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that let mapBindings locate this view, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first binding pass, so the text view is written even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone, dropping any other bits. Because executeBindings tests
                // against 0x3, this forces a full pass; with item still null, that pass writes
                // null to the text view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, which means a binding pass still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library's variable-id path. Only BR.item is accepted; any other
     * id returns false and leaves the binding unchanged. The cast throws if variable is not a
     * PictureDetail.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.album.data.PictureDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        // The field is written before the bit is set, so a pass that sees bit 0 also sees the new
        // item.
        this.item = Item;
        synchronized(this) {
            // ORed in rather than assigned, so a pending bit 1 from invalidateAll survives. After
            // construction the flags are 0x2, and a setItem before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Fires any property-change callbacks registered on this binding for BR.item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields were registered, so a field change never triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock. A setItem that arrives while this pass runs
        // therefore sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.album.data.PictureDetail Item = item;
        java.lang.String javaLangStringItemDeviceName = null;

        // 0x3 covers both triggers: a new item (0x1) and invalidateAll (0x2). With flags 0x1, 0x2
        // or 0x3 the AND is non-zero and the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, and that null is handed on to the text
                // adapter.
                if (Item != null) {
                    // read Item.deviceName
                    javaLangStringItemDeviceName = Item.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only mboundView1 is written. None of the views handed to the parent are touched by a
            // binding pass.
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, javaLangStringItemDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_capture_nidcam that locates the root and its 27 id-bearing views
 * in one pass over the inflated tree. It hands those views to the base constructor by slot index
 * and tags the root so the binding can later be found from the view. Its only variable, item, is
 * just stored by setItem, and executeBindings writes nothing to any view; it only clears the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags,
 * each under the instance lock.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class FragmentCaptureNidcamBindingImpl extends FragmentCaptureNidcamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // reserved for the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_collect, 2);
        sViewsWithIds.put(R.id.tv_year_month, 3);
        sViewsWithIds.put(R.id.btn_type_day, 4);
        sViewsWithIds.put(R.id.btn_type_month, 5);
        sViewsWithIds.put(R.id.list_day, 6);
        sViewsWithIds.put(R.id.list_month, 7);
        sViewsWithIds.put(R.id.ll_captures_normal, 8);
        sViewsWithIds.put(R.id.tv_day_captures, 9);
        sViewsWithIds.put(R.id.btn_select, 10);
        sViewsWithIds.put(R.id.ll_captures_selected, 11);
        sViewsWithIds.put(R.id.btn_select_all, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.ll_date_temp, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.fl_day_capture, 17);
        sViewsWithIds.put(R.id.list_day_capture, 18);
        sViewsWithIds.put(R.id.tv_no_items_day, 19);
        sViewsWithIds.put(R.id.fl_month_capture, 20);
        sViewsWithIds.put(R.id.list, 21);
        sViewsWithIds.put(R.id.tv_no_items, 22);
        sViewsWithIds.put(R.id.sl_opr, 23);
        sViewsWithIds.put(R.id.tv_selected_count, 24);
        sViewsWithIds.put(R.id.btn_favorite, 25);
        sViewsWithIds.put(R.id.btn_download, 26);
        sViewsWithIds.put(R.id.btn_delete, 27);
    }
    /**
     * The root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCaptureNidcamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 28 slots: the root at 0 plus the 27 ids registered in sViewsWithIds.
        // sIncludes is null, so no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureNidcamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its slot and cast to the declared type. For example,
        // R.id.btn_cancel was registered at 13, so bindings[13] becomes btnCancel, the first view
        // parameter. The local field count is 0 because no observable objects are tracked, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag so that setRootTag can then store this binding on the root,
        // where later lookups from the view will find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace of the flag: the field starts at all ones, this first call from the
                // constructor replaces it with 0x2, and executeBindings later sets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now. The flag set above keeps
        // hasPendingBindings returning true until that run happens.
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
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. A value that is not a UserInfo throws ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((com.jalvotec.commonsdk.data.UserInfo) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.commonsdk.data.UserInfo Item) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind, so changing
        // the item triggers no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every method that reads or writes this field does so under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a fragment layout's views to a UserInfo item and shows the item's avatar in a circular
 * image. The constructor splits the 15 mapped views into three groups: the FrameLayout root and
 * the CircleImageView kept here, and thirteen id-mapped views passed to the parent. Two dirty bits
 * drive rebinding: 0x1 is set by setItem and 0x2 by invalidateAll. executeBindings reads and
 * clears both bits under the lock, then pushes the avatar through ImageViewAdapter.adaptAvatar. No
 * observable fields are tracked, so a new avatar is shown only after setItem or invalidateAll.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.commonres.customview.StackLayout;
import com.jalvotec.commonsdk.data.UserInfo;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public class FragmentHighLightBindingImpl extends FragmentHighLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; the
        // constructor takes them as the root and the bound avatar image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.iv_plan_type, 4);
        sViewsWithIds.put(R.id.btn_msg, 5);
        sViewsWithIds.put(R.id.stv_point, 6);
        sViewsWithIds.put(R.id.btn_faq, 7);
        sViewsWithIds.put(R.id.fl_guide, 8);
        sViewsWithIds.put(R.id.btn_close_guide, 9);
        sViewsWithIds.put(R.id.stv_add_tips, 10);
        sViewsWithIds.put(R.id.ll_add_nidcam, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.stack_layout, 13);
        sViewsWithIds.put(R.id.v_click, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;

    public FragmentHighLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHighLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor's parameters. For example,
        // bindings[9] is the close-guide image and bindings[14] is the click view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ShadowedLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (StackLayout) bindings[13]
            , (ShadowedTextView) bindings[10]
            , (ShadowedTextView) bindings[6]
            , (View) bindings[14]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Gives the first pass a full bind, so the avatar is set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with just the
                // full-rebind bit, which still falls inside the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.item, so callers can tell this layout lacks that
        // variable. A value that is not a UserInfo causes a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; views do not change on this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setItem that runs during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAvatar = null;
        UserInfo item = this.mItem;

        // 0x3 covers the item bit and the full-rebind bit. After only setItem the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the avatar is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemAvatar stays null and adaptAvatar receives null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.adaptAvatar(this.mboundView1, itemAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

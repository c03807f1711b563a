/*
 * Binds a UserInfo to the avatar and two text views in activity_camera. The constructor collects
 * 21 views into slots and marks everything dirty. setItem, or setVariable with BR.item, stores the
 * user, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock. When bit 0x1 or 0x2 is set, it reads avatar, nick name and email and passes them to
 * the image and text adapters.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 4 to 20. Slot 0 is the DrawerLayout root, and slots 1 to 3 are the avatar and
    // two text views, which have no entry here. That gives 21 slots in total.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.root, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.btn_dr_bird, 6);
    sViewsWithIds.put(R.id.ll_tabs, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.ll_menu, 9);
    sViewsWithIds.put(R.id.ll_profile, 10);
    sViewsWithIds.put(R.id.ll_no_flipup, 11);
    sViewsWithIds.put(R.id.fl_plan_basic, 12);
    sViewsWithIds.put(R.id.tv_basic_name, 13);
    sViewsWithIds.put(R.id.tv_basic_time, 14);
    sViewsWithIds.put(R.id.fl_plan_standard, 15);
    sViewsWithIds.put(R.id.tv_standard_time, 16);
    sViewsWithIds.put(R.id.fl_plan_premuim, 17);
    sViewsWithIds.put(R.id.tv_premium_time, 18);
    sViewsWithIds.put(R.id.rv_list, 19);
    sViewsWithIds.put(R.id.tv_version, 20);
  }
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 equals the highest slot, 20, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[12]
      , (android.widget.FrameLayout) bindings[17]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[9]
      , (ezy.ui.background.ShadowedLinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (ezy.ui.background.ShadowedLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (com.google.android.material.tabs.TabLayout) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[20]
      );
    // Clears the tags on the root and the three bound views; setRootTag then attaches this binding
    // to root.
    this.dlRoot.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything rather than standing for a variable. Because
        // executeBindings tests the mask 0x3, this alone refreshes all three views, even when
        // mItem is null.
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
    // Only BR.item is recognised; any other id returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setItem((com.jalvotec.commonsdk.data.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.jalvotec.commonsdk.data.UserInfo Item) {
    // The value is stored before the flag is set, so the rebind that follows reads the new value.
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending 0x2 bit; for example, after invalidateAll the flags are 0x2, and
      // setItem makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of BR.item, then schedules executeBindings.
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
      // Reading and clearing the flags in one locked step means changes made after this point set
      // fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemNickNameGetValue = null;
    java.lang.String itemAvatarGetValue = null;
    com.jalvotec.commonsdk.data.UserInfo item = mItem;
    java.lang.String itemUserEmailGetValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves all three values null, and those nulls are still passed to the
        // adapters below.
        if (item != null) {
          // read item.avatar
          itemAvatarGetValue = item.getAvatar();
          // read item.nickName
          itemNickNameGetValue = item.getNickName();
          // read item.userEmail
          itemUserEmailGetValue = item.getUserEmail();
        }
    }
    // The mask 0x3 covers both the item bit and the full-invalidation bit. For example, flags of
    // 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 is the CircleImageView from slot 1; slots 2 and 3 receive the nick name and
      // the email.
      com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter.adaptAvatar(this.mboundView1, itemAvatarGetValue);
      com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView2, itemNickNameGetValue);
      com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView3, itemUserEmailGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

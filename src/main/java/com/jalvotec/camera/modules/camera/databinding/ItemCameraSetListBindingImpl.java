/*
 * Finds the twelve id-bearing views of the settings group layout in one pass over the inflated
 * tree and hands them to the abstract binding. The layout has no variables and no observed fields,
 * so onFieldChange never reports a change. executeBindings only clears the single dirty bit that
 * invalidateAll sets in the constructor. hasPendingBindings is therefore true from construction
 * until the first binding pass runs.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLinearLayout;

/**
 * Binds item_camera_set_list. No variables, so executeBindings only clears the dirty flags.
 */
public class ItemCameraSetListBindingImpl extends ItemCameraSetListBinding {

  /**
   * No included layouts, so mapBindings has none to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root, found by its layout tag; mapBindings is
   * asked for 13 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_group_name, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.ll_notification, 3);
    sViewsWithIds.put(R.id.notify_switcher, 4);
    sViewsWithIds.put(R.id.ll_customize, 5);
    sViewsWithIds.put(R.id.ll_battery, 6);
    sViewsWithIds.put(R.id.iv_battery_down, 7);
    sViewsWithIds.put(R.id.sl_network, 8);
    sViewsWithIds.put(R.id.tv_network, 9);
    sViewsWithIds.put(R.id.ll_no_network, 10);
    sViewsWithIds.put(R.id.tv_network_name, 11);
    sViewsWithIds.put(R.id.iv_no_network, 12);
  }
  /**
   * The root LinearLayout; it is kept so that its tag can be cleared, and nothing is bound to it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCameraSetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the ids mapped to slots 1 through 12; mapping an id to slot 13
    // or above would need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemCameraSetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its field declares, so a view of a different type in the
    // layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ShadowedLinearLayout) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root, before setRootTag stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, since 0x1 is the only flag in use.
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
    // The layout declares no variables, so every id is accepted and its value ignored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, because field initializers run after the ViewDataBinding
   * constructor; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

/*
 * Concrete binding for the media layout that locates the player view and tracks whether a rebind
 * is pending. The public constructor has mapBindings walk the root view into a one-slot array,
 * which the private constructor casts and passes up. It then clears the player's tag, tags the
 * root and calls invalidateAll. Since no variables are declared, executeBindings has nothing to
 * push to views and only resets the dirty flag.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer;

public class ActivitySfMediaBindingImpl extends ActivitySfMediaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, all bits set, so the binding counts as dirty even before invalidateAll narrows
   * the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivitySfMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivitySfMediaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (JalvotecVideoPlayer) bindings[0]
        );
    this.niceVideoPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
}

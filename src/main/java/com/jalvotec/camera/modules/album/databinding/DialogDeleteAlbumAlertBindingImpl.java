/*
 * Concrete binding for the delete alert dialog that fills the parent's view fields from a
 * five-slot array and stores the message variable. mapBindings walks the root and puts the
 * FrameLayout root in slot 0 and the four views with ids in the slots set in sViewsWithIds. The
 * private constructor casts them in the parent's parameter order. The dirty flag starts at -1, is
 * set to 2 by invalidateAll and is cleared by executeBindings, which pushes nothing to views.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedTextView;

public class DialogDeleteAlbumAlertBindingImpl extends DialogDeleteAlbumAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
    sViewsWithIds.put(R.id.btn_ignore, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogDeleteAlbumAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogDeleteAlbumAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is cancel (slot 4), confirm (slot 2), ignore (slot 3), content (slot 1).
    // This follows the parent constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (ShadowedTextView) bindings[4]
        , (ShadowedTextView) bindings[2]
        , (ShadowedTextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
      if (BR.message == variableId) {
        setMessage((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String message) {
    // Only the field changes: no dirty bit is set and requestRebind is not called, so
    // hasPendingBindings is unaffected.
    this.message = message;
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

/*
 * Concrete binding for the date selection dialog that locates its views by slot and accepts the
 * message variable. mapBindings fills a seven-element array, with the FrameLayout root in slot 0
 * and slots 1 to 6 taken from sViewsWithIds. The private constructor casts each slot into the
 * parent's fields before calling invalidateAll. setVariable routes BR.message to setMessage, which
 * only stores the string. executeBindings writes nothing to any view, so this class never puts a
 * new message into tvTitle or any other view.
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
import com.jalvotec.commonres.customview.WheelView;

public class DialogAlbumSelectedDateBindingImpl extends DialogAlbumSelectedDateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.wv_year, 2);
    sViewsWithIds.put(R.id.wv_month, 3);
    sViewsWithIds.put(R.id.wv_day, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogAlbumSelectedDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the six ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogAlbumSelectedDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (WheelView) bindings[4]
        , (WheelView) bindings[3]
        , (WheelView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true; here 2 stays set until
        // executeBindings resets the flag to 0.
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
      // Ids other than BR.message leave variableSet false, telling the caller this binding does
      // not use that variable. A non-String value for message fails the cast with a
      // ClassCastException.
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

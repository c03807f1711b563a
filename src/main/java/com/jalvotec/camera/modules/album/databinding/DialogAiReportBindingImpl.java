/*
 * Concrete binding for the dialog_ai_report layout that maps layout ids to fixed array slots and
 * hands the located views to the abstract parent. sViewsWithIds assigns slots 1 to 5 to the views
 * with ids, and slot 0 holds the root. mapBindings fills a six-element array from the root view,
 * and the private constructor casts each slot into its field. With no variables declared, the
 * dirty flag only records that a pass is pending, and executeBindings clears it.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedLayout;

public class DialogAiReportBindingImpl extends DialogAiReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.flex_type, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.tv_nums, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogAiReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root slot plus the five entries in sViewsWithIds. A new view with an id
    // needs both a map entry and a larger count, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogAiReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order: btnOk sits in slot 5 but is the second argument. Each index
    // here must follow the id map above.
    super(bindingComponent, root, 0
        , (ShadowedLayout) bindings[1]
        , (TextView) bindings[5]
        , (EditText) bindings[3]
        , (FlexboxLayout) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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

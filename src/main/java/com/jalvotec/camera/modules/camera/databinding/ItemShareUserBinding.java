/*
 * Gives code typed access to the views of one share-user row and to its single item variable.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.item_share_user. The
 * shorter overloads fill in DataBindingUtil's default component. The concrete
 * ItemShareUserBindingImpl supplies setItem and the binding pass that writes the item into the
 * row.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ShareUserInfo;

import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.item_share_user: the description line, remove, and the
 * accept / reject pair. The variable "item" is the ShareUserInfo shown.
 */
public abstract class ItemShareUserBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnAccept;

  @NonNull
  public final ShadowedTextView btnReject;

  @NonNull
  public final ShadowedTextView btnRemove;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final TextView tvDesc;

  @Nullable
  public ShareUserInfo mItem;

  /**
   * The subclass locates the views and passes them in; nothing is created here. _localFieldCount
   * is the number of observable fields the binding watches, and the implementation passes zero for
   * this row.
   */
  public ItemShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnAccept,
      ShadowedTextView btnReject,
      ShadowedTextView btnRemove,
      LinearLayout llApproval,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnRemove = btnRemove;
    this.llApproval = llApproval;
    this.tvDesc = tvDesc;
  }

  /**
   * ItemShareUserBindingImpl stores the value in mItem, marks it dirty and asks for a rebind, so
   * the views change on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable ShareUserInfo item);

  @Nullable
  public ShareUserInfo getItem() {
    // Null until setItem is first called, and null again after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, root only lends
    // layout parameters and the new row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it; the explicit
    // type argument types the result.
    return ViewDataBinding.<ItemShareUserBinding>inflateInternal(inflater, R.layout.item_share_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareUserBinding>inflateInternal(inflater, R.layout.item_share_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_share_user layout; another view fails the cast.
   */
  @Deprecated
  public static ItemShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareUserBinding)bind(component, view, R.layout.item_share_user);
  }
}

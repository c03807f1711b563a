/*
 * Gives typed access to the close, approve-all and ignore-all buttons and the user list of the
 * dialog_invite_share_users layout. The binding is obtained by inflating the layout or by binding
 * a view already inflated from it. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass the layout id to ViewDataBinding,
 * which builds the binding class that fills these fields.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.dialog_invite_share_users: close, approve all, ignore
 * all and the list of requesting users.
 */
public abstract class DialogInviteShareUsersBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnApproveAll;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShadowedTextView btnIgnoreAll;

  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes each found view in this parameter order. The final fields keep the handles
   * fixed for the life of the binding.
   */
  public DialogInviteShareUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnApproveAll,
      ImageView btnClose,
      ShadowedTextView btnIgnoreAll,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproveAll = btnApproveAll;
    this.btnClose = btnClose;
    this.btnIgnoreAll = btnIgnoreAll;
    this.list = list;
  }

  /**
   * root may be null. With attachToRoot false, the view is returned unattached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogInviteShareUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogInviteShareUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from this layout without data binding, using the default component.
   */
  public static DialogInviteShareUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteShareUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates; component may be null.
    return ViewDataBinding.<DialogInviteShareUsersBinding>inflateInternal(inflater, R.layout.dialog_invite_share_users, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInviteShareUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogInviteShareUsersBinding>inflateInternal(inflater, R.layout.dialog_invite_share_users, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_invite_share_users layout; another view fails the cast.
   */
  @Deprecated
  public static DialogInviteShareUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteShareUsersBinding)bind(component, view, R.layout.dialog_invite_share_users);
  }
}

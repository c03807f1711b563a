/*
 * Gives typed access to the views of the dialog_invite_share layout and holds its one bound
 * variable, the CameraItem. The binding is obtained by inflating the layout or by binding a view
 * inflated from it. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding to build the
 * binding class. That subclass fills the view fields through the constructor and implements
 * setItem, which stores mItem and schedules a rebind so the bound views pick up the new item.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.dialog_invite_share: close, the e-mail field with its
 * error row and send, the auto-share switch, the invite QR code, save to album, and the share card
 * drawn to an image (its QR code, nickname and message). The variable "item" is the CameraItem
 * being shared.
 */
public abstract class DialogInviteShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnSaveAlbum;

  @NonNull
  public final ShadowedTextView btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcodeShare;

  @NonNull
  public final ShadowedLayout slError;

  @NonNull
  public final ShadowedLinearLayout slShare;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInviteEmail;

  @NonNull
  public final TextView tvNickname;

  /**
   * Written by the subclass's setItem. Assigning it directly marks nothing dirty and requests no
   * rebind, so bound views keep the previous item's values.
   */
  @Nullable
  public CameraItem mItem;

  /**
   * The subclass passes each found view in this parameter order. The fields are final, so the
   * handles stay fixed for the life of the binding.
   */
  public DialogInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      LinearLayout btnSaveAlbum,
      ShadowedTextView btnSend,
      EditText etEmail,
      ImageView ivQrcode,
      ImageView ivQrcodeShare,
      ShadowedLayout slError,
      ShadowedLinearLayout slShare,
      ImageView switcher,
      TextView tvContent,
      TextView tvInviteEmail,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSaveAlbum = btnSaveAlbum;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeShare = ivQrcodeShare;
    this.slError = slError;
    this.slShare = slShare;
    this.switcher = switcher;
    this.tvContent = tvContent;
    this.tvInviteEmail = tvInviteEmail;
    this.tvNickname = tvNickname;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable CameraItem item);

  /**
   * Returns the last item stored, or null before any has been set.
   */
  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  /**
   * root may be null. With attachToRoot false, the view is returned unattached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from this layout without data binding, using the default component.
   */
  public static DialogInviteShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates; component may be null.
    return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_invite_share layout; another view fails the cast.
   */
  @Deprecated
  public static DialogInviteShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteShareBinding)bind(component, view, R.layout.dialog_invite_share);
  }
}

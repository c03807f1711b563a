/*
 * Exposes typed references to the twenty-five views of the dialog_dr_bird chat dialog, plus a
 * DrBirdData item whose image counts the concrete subclass writes into tvImageNum. Static inflate
 * overloads funnel into ViewDataBinding.inflateInternal with R.layout.dialog_dr_bird, and bind
 * overloads look up a binding for an existing view. Callers supply the item through the abstract
 * setItem, which the subclass implements by storing it and scheduling a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.DrBirdData;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class DialogDrBirdBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnOpr;

  @NonNull
  public final ShadowedLayout btnPhoto;

  @NonNull
  public final ShadowedLayout btnSend;

  /**
   * Message input; this class neither reads nor binds its text, so callers read it directly.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivMenuFlipup;

  @NonNull
  public final ImageView ivMenuFlipupLogo;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Chat list; its adapter and layout manager are not set here and must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final LinearLayout llChatOpr;

  @NonNull
  public final LinearLayout llFlipupLogo;

  @NonNull
  public final LinearLayout llPreLayout;

  @NonNull
  public final ShadowedLinearLayout shadowedLl;

  @NonNull
  public final LinearLayout slImage;

  @NonNull
  public final TextView tvChatNum;

  /**
   * The only view whose content the binding itself fills, using the item's image counts.
   */
  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvMenuFlipup;

  @NonNull
  public final TextView tvPrecontent1;

  @NonNull
  public final TextView tvPrecontent2;

  @NonNull
  public final TextView tvPrecontent3;

  @NonNull
  public final ShadowedTextView tvPrecontent4;

  @NonNull
  public final ShadowedTextView tvPrecontent5;

  @NonNull
  public final ShadowedTextView tvPrecontent6;

  @NonNull
  public final View vFrame;

  /**
   * Read by the subclass when bindings run. Replace it only through setItem so that a rebind is
   * scheduled; a direct write leaves the view stale.
   */
  public DrBirdData mItem;

  /**
   * _localFieldCount goes to the base class, and the subclass passes 0 because it tracks no
   * observable fields. Views arrive in alphabetical order of field name, which differs from their
   * slot numbers.
   */
  public DialogDrBirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnClose, ImageView btnDelete, ImageView btnOpr, ShadowedLayout btnPhoto,
      ShadowedLayout btnSend, EditText etMessage, ImageView ivMenuFlipup, ImageView ivMenuFlipupLogo,
      ImageView ivPhoto, RecyclerView listChat, LinearLayout llChatOpr, LinearLayout llFlipupLogo,
      LinearLayout llPreLayout, ShadowedLinearLayout shadowedLl, LinearLayout slImage,
      TextView tvChatNum, TextView tvImageNum, TextView tvMenuFlipup, TextView tvPrecontent1,
      TextView tvPrecontent2, TextView tvPrecontent3, ShadowedTextView tvPrecontent4,
      ShadowedTextView tvPrecontent5, ShadowedTextView tvPrecontent6, View vFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnOpr = btnOpr;
    this.btnPhoto = btnPhoto;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivMenuFlipup = ivMenuFlipup;
    this.ivMenuFlipupLogo = ivMenuFlipupLogo;
    this.ivPhoto = ivPhoto;
    this.listChat = listChat;
    this.llChatOpr = llChatOpr;
    this.llFlipupLogo = llFlipupLogo;
    this.llPreLayout = llPreLayout;
    this.shadowedLl = shadowedLl;
    this.slImage = slImage;
    this.tvChatNum = tvChatNum;
    this.tvImageNum = tvImageNum;
    this.tvMenuFlipup = tvMenuFlipup;
    this.tvPrecontent1 = tvPrecontent1;
    this.tvPrecontent2 = tvPrecontent2;
    this.tvPrecontent3 = tvPrecontent3;
    this.tvPrecontent4 = tvPrecontent4;
    this.tvPrecontent5 = tvPrecontent5;
    this.tvPrecontent6 = tvPrecontent6;
    this.vFrame = vFrame;
  }

  /**
   * The implementation marks the item dirty, notifies BR.item listeners and requests a rebind.
   */
  public abstract void setItem(@Nullable DrBirdData item);

  @Nullable
  public DrBirdData getItem() {
    // Returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static DialogDrBirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDrBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdBinding>inflateInternal(inflater, R.layout.dialog_dr_bird, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdBinding>inflateInternal(inflater, R.layout.dialog_dr_bird, null, false, component);
  }

  public static DialogDrBirdBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_dr_bird, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrBirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id; the cast relies on it returning this layout's
    // binding type.
    return (DialogDrBirdBinding)bind(component, view, R.layout.dialog_dr_bird);
  }
}

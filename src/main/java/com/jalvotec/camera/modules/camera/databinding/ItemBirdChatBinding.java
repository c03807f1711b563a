/*
 * Holds typed references to the views of one item_bird_chat row together with two variables, an
 * image URL string and a BirdMessage. The row has views both for messages from others (civHead,
 * tvNickname, llMsg, tvMessage, ivContent) and for one's own (civSelfHead, llSelfMsg,
 * tvMessageSelf, ivContentSelf), plus views for playback, resend and a Lottie loading animation.
 * inflate builds the row and binding together, and bind wraps a row already inflated from
 * item_bird_chat. Each variable has an abstract setter, implemented by the concrete binding, and a
 * getter that returns the stored field.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.BirdMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLinearLayout;

public abstract class ItemBirdChatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final CircleImageView civSelfHead;

  @NonNull
  public final FrameLayout flPV;

  @NonNull
  public final ImageView ivContent;

  /**
   * A RoundedImageView, unlike ivContent on the other side, which is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivContentSelf;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llSelfMsg;

  @NonNull
  public final LottieAnimationView lottieLoad;

  /**
   * A plain FrameLayout, while its counterpart slSelfMsg is a ShadowedLinearLayout.
   */
  @NonNull
  public final FrameLayout slMsg;

  @NonNull
  public final ShadowedLinearLayout slSelfMsg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSelf;

  @NonNull
  public final TextView tvNickname;

  /**
   * Written by the concrete setImageUrl and returned by getImageUrl; null until set.
   */
  public String mImageUrl;

  /**
   * Written by the concrete setItem and returned by getItem; null until set.
   */
  public BirdMessage mItem;

  /**
   * Arguments must keep this order; many share a type (both heads are CircleImageView, the message
   * and nickname views are TextView), so swapped arguments would compile and attach fields to the
   * wrong views.
   */
  public ItemBirdChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, CircleImageView civSelfHead, FrameLayout flPV, ImageView ivContent,
      RoundedImageView ivContentSelf, ImageView ivPlay, ImageView ivResend, LinearLayout llMsg,
      LinearLayout llSelfMsg, LottieAnimationView lottieLoad, FrameLayout slMsg,
      ShadowedLinearLayout slSelfMsg, TextView tvMessage, TextView tvMessageSelf,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.civSelfHead = civSelfHead;
    this.flPV = flPV;
    this.ivContent = ivContent;
    this.ivContentSelf = ivContentSelf;
    this.ivPlay = ivPlay;
    this.ivResend = ivResend;
    this.llMsg = llMsg;
    this.llSelfMsg = llSelfMsg;
    this.lottieLoad = lottieLoad;
    this.slMsg = slMsg;
    this.slSelfMsg = slSelfMsg;
    this.tvMessage = tvMessage;
    this.tvMessageSelf = tvMessageSelf;
    this.tvNickname = tvNickname;
  }

  /**
   * Accepts null; what the concrete binding does with the value decides whether any view changes.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Accepts null; like setImageUrl, it is implemented by the concrete binding.
   */
  public abstract void setItem(@Nullable BirdMessage item);

  @Nullable
  public BirdMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBirdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false, the usual case for list rows, lets the
    // caller add the row to its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBirdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBirdChatBinding>inflateInternal(inflater, R.layout.item_bird_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirdChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBirdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no layout parameters from a container until the caller adds it.
    return ViewDataBinding.<ItemBirdChatBinding>inflateInternal(inflater, R.layout.item_bird_chat, null, false, component);
  }

  public static ItemBirdChatBinding bind(@NonNull View view) {
    // Expects a view inflated from item_bird_chat, because the overload below casts the binding
    // found for that layout to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirdChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBirdChatBinding)bind(component, view, R.layout.item_bird_chat);
  }
}

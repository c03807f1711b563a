/*
 * Holds typed references to the views of the activity_k7_network_config layout that callers reach
 * by field, and static factories that either inflate that layout or attach to an already inflated
 * view. Both inflate paths and both bind paths pass the same layout resource to ViewDataBinding,
 * which creates the concrete binding that supplies the views to the constructor. Callers get an
 * instance only through these factories and then read the public fields directly, with no casting
 * or view lookups.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

/**
 * Abstract, so only a concrete binding built from the mapped view array can fill the fields; each
 * field is final and set once in the constructor, so a reference never changes for the life of the
 * binding object.
 */
public abstract class ActivityK7NetworkConfigBinding extends ViewDataBinding {
  /**
   * Views are typed by their concrete widget class, including ShadowedTextView,
   * ShadowedLinearLayout and ShadowedLayout from the ezy UI library, so callers can use
   * class-specific methods without casting.
   */
  @NonNull
  public final ShadowedTextView btnContactUs;

  @NonNull
  public final ImageView btnGreenLight;

  @NonNull
  public final ImageView btnGreenLightBlink;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final TextView btnNext3;

  @NonNull
  public final TextView btnNext4;

  @NonNull
  public final TextView btnNext5;

  @NonNull
  public final TextView btnNext6;

  @NonNull
  public final TextView btnNextInputWifi;

  @NonNull
  public final TextView btnNextSuccessSignal;

  @NonNull
  public final TextView btnNoSuccessSignal;

  @NonNull
  public final ImageView btnPasswordState;

  @NonNull
  public final ImageView btnPasswordStateConfirm;

  @NonNull
  public final ShadowedTextView btnSelect;

  @NonNull
  public final ShadowedTextView btnStart;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView btnViewGuide;

  @NonNull
  public final ShadowedTextView btnViewIt;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPasswordConfirm;

  @NonNull
  public final EditText etInputWifi;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivStepSuccessSignal;

  @NonNull
  public final LinearLayout llGreenLight;

  @NonNull
  public final LinearLayout llGreenLightBlink;

  /**
   * llStep1 through llStep7 are separate containers held side by side; nothing in this class shows
   * or hides them, so the owner of the binding decides which one is visible.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llStep5;

  @NonNull
  public final LinearLayout llStep6;

  @NonNull
  public final LinearLayout llStep7;

  @NonNull
  public final LinearLayout llStepSuccessSignal;

  @NonNull
  public final LinearLayout llSucc;

  @NonNull
  public final ShadowedLinearLayout slNoGreenLight;

  @NonNull
  public final ShadowedLinearLayout slNoLightBlink;

  @NonNull
  public final ShadowedLayout slPwdConfirmError;

  @NonNull
  public final ShadowedLayout slPwdError;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvConfigStep1;

  @NonNull
  public final TextView tvDoubleClick;

  @NonNull
  public final TextView tvPwdError;

  @NonNull
  public final TextView tvStepContent2;

  @NonNull
  public final TextView tvStepSuccessSignalDesc;

  /**
   * The three VideoView fields are only references; starting, stopping and releasing playback is
   * up to the code that uses the binding.
   */
  @NonNull
  public final VideoView vBlinkVideo;

  @NonNull
  public final VideoView vQrcodeVideo;

  @NonNull
  public final VideoView vVideo;

  /**
   * Every view parameter is positional and many share a type, so this order must match the
   * argument order the concrete subclass passes: swapping two TextView parameters still compiles
   * but binds the wrong views. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  public ActivityK7NetworkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnContactUs, ImageView btnGreenLight, ImageView btnGreenLightBlink,
      ImageView btnHelp, TextView btnNext1, TextView btnNext3, TextView btnNext4,
      TextView btnNext5, TextView btnNext6, TextView btnNextInputWifi,
      TextView btnNextSuccessSignal, TextView btnNoSuccessSignal, ImageView btnPasswordState,
      ImageView btnPasswordStateConfirm, ShadowedTextView btnSelect, ShadowedTextView btnStart,
      TextView btnTryAgain, TextView btnViewGuide, ShadowedTextView btnViewIt,
      EditText etInputPassword, EditText etInputPasswordConfirm, EditText etInputWifi,
      ImageView ivQrcode, ImageView ivStepSuccessSignal, LinearLayout llGreenLight,
      LinearLayout llGreenLightBlink, LinearLayout llStep1, LinearLayout llStep2,
      LinearLayout llStep3, LinearLayout llStep4, LinearLayout llStep5, LinearLayout llStep6,
      LinearLayout llStep7, LinearLayout llStepSuccessSignal, LinearLayout llSucc,
      ShadowedLinearLayout slNoGreenLight, ShadowedLinearLayout slNoLightBlink,
      ShadowedLayout slPwdConfirmError, ShadowedLayout slPwdError, CenteredTitleBar toolbar,
      TextView tvConfigStep1, TextView tvDoubleClick, TextView tvPwdError, TextView tvStepContent2,
      TextView tvStepSuccessSignalDesc, VideoView vBlinkVideo, VideoView vQrcodeVideo,
      VideoView vVideo) {
    // The base class gets the root view and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnGreenLight = btnGreenLight;
    this.btnGreenLightBlink = btnGreenLightBlink;
    this.btnHelp = btnHelp;
    this.btnNext1 = btnNext1;
    this.btnNext3 = btnNext3;
    this.btnNext4 = btnNext4;
    this.btnNext5 = btnNext5;
    this.btnNext6 = btnNext6;
    this.btnNextInputWifi = btnNextInputWifi;
    this.btnNextSuccessSignal = btnNextSuccessSignal;
    this.btnNoSuccessSignal = btnNoSuccessSignal;
    this.btnPasswordState = btnPasswordState;
    this.btnPasswordStateConfirm = btnPasswordStateConfirm;
    this.btnSelect = btnSelect;
    this.btnStart = btnStart;
    this.btnTryAgain = btnTryAgain;
    this.btnViewGuide = btnViewGuide;
    this.btnViewIt = btnViewIt;
    this.etInputPassword = etInputPassword;
    this.etInputPasswordConfirm = etInputPasswordConfirm;
    this.etInputWifi = etInputWifi;
    this.ivQrcode = ivQrcode;
    this.ivStepSuccessSignal = ivStepSuccessSignal;
    this.llGreenLight = llGreenLight;
    this.llGreenLightBlink = llGreenLightBlink;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStep4 = llStep4;
    this.llStep5 = llStep5;
    this.llStep6 = llStep6;
    this.llStep7 = llStep7;
    this.llStepSuccessSignal = llStepSuccessSignal;
    this.llSucc = llSucc;
    this.slNoGreenLight = slNoGreenLight;
    this.slNoLightBlink = slNoLightBlink;
    this.slPwdConfirmError = slPwdConfirmError;
    this.slPwdError = slPwdError;
    this.toolbar = toolbar;
    this.tvConfigStep1 = tvConfigStep1;
    this.tvDoubleClick = tvDoubleClick;
    this.tvPwdError = tvPwdError;
    this.tvStepContent2 = tvStepContent2;
    this.tvStepSuccessSignalDesc = tvStepSuccessSignalDesc;
    this.vBlinkVideo = vBlinkVideo;
    this.vQrcodeVideo = vQrcodeVideo;
    this.vVideo = vVideo;
  }

  /**
   * Inflates with no parent, so the root view gets no LayoutParams from the XML until it is
   * attached somewhere, for example by setContentView.
   */
  @NonNull
  public static ActivityK7NetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated variants pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ActivityK7NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree whose root is available
    // from getRoot().
    return ViewDataBinding.<ActivityK7NetworkConfigBinding>inflateInternal(inflater, R.layout.activity_k7_network_config, null, false, component);
  }

  /**
   * Use this variant when the layout goes inside an existing parent, so that parent can build
   * LayoutParams for the root; with attachToRoot true the root is also added to it.
   */
  @NonNull
  public static ActivityK7NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same deprecation as the single-argument component overload; only the component differs from
   * the variant above.
   */
  @Deprecated
  @NonNull
  public static ActivityK7NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityK7NetworkConfigBinding>inflateInternal(inflater, R.layout.activity_k7_network_config, root, attachToRoot, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_k7_network_config, such as one set with
   * setContentView, instead of inflating a new one.
   */
  public static ActivityK7NetworkConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityK7NetworkConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the view, and
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityK7NetworkConfigBinding)bind(component, view, R.layout.activity_k7_network_config);
  }
}

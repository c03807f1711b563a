/*
 * Declares typed, non-null references to the identified views of the activity_k6_network_config
 * layout, plus the static entry points that produce them. Callers get an instance in one of two
 * ways: inflate builds the view tree from that layout, and bind wraps a tree that already exists.
 * In both cases the inherited ViewDataBinding helpers return the binding for that layout id, which
 * is cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Every path
 * therefore ends in ViewDataBinding.bind or inflateInternal with the same layout resource.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

/**
 * Abstract: it only stores the views, one public final field per view, and a subclass supplies the
 * binding behaviour and passes the views to the constructor.
 */
public abstract class ActivityK6NetworkConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfigIt;

  @NonNull
  public final ShadowedTextView btnContactUs;

  @NonNull
  public final ImageView btnGreenLightBlink;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnHelpClick;

  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final TextView btnNext4;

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
  public final TextView btnSearchAgain;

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
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivNotSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Named like the ImageView fields but typed as a ShadowedLayout, so any cast or ImageView call
   * on it must follow the declared type.
   */
  @NonNull
  public final ShadowedLayout ivSearchFinish;

  @NonNull
  public final ImageView ivStepSuccessSignal;

  @NonNull
  public final LinearLayout llFoundDevice;

  @NonNull
  public final LinearLayout llGreenLightBlink;

  @NonNull
  public final LinearLayout llNoFoundDevice;

  /**
   * A FrameLayout, unlike most ll-prefixed fields, which are LinearLayout, so layout parameters
   * built for it must be FrameLayout ones.
   */
  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llStepConfigNetwork;

  @NonNull
  public final LinearLayout llStepFail;

  @NonNull
  public final LinearLayout llStepSuccessSignal;

  @NonNull
  public final LinearLayout llSucc;

  @NonNull
  public final ProgressBar progressStepConfigNetwork;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final ShadowedLinearLayout slNoLightBlink;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvCameraNums;

  @NonNull
  public final TextView tvConfigStep1;

  @NonNull
  public final TextView tvDoubleClick;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvProgressStepConfigNetwork;

  @NonNull
  public final TextView tvStepConfigNetworkDesc;

  @NonNull
  public final TextView tvStepSuccessSignalDesc;

  @NonNull
  public final VideoView vVideo;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in declaration order. A subclass must pass the views in exactly
   * this order, because many share a type and a swap would still compile but bind the wrong view.
   */
  public ActivityK6NetworkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfigIt, ShadowedTextView btnContactUs, ImageView btnGreenLightBlink,
      ImageView btnHelp, ImageView btnHelpClick, TextView btnNext1, TextView btnNext4,
      TextView btnNextInputWifi, TextView btnNextSuccessSignal, TextView btnNoSuccessSignal,
      ImageView btnPasswordState, ImageView btnPasswordStateConfirm, TextView btnSearchAgain,
      ShadowedTextView btnSelect, ShadowedTextView btnStart, TextView btnTryAgain,
      TextView btnViewGuide, ShadowedTextView btnViewIt, EditText etInputPassword,
      EditText etInputPasswordConfirm, EditText etInputWifi, FrameLayout flTop, ImageView ivNotSearch,
      ImageView ivSearch, ShadowedLayout ivSearchFinish, ImageView ivStepSuccessSignal,
      LinearLayout llFoundDevice, LinearLayout llGreenLightBlink, LinearLayout llNoFoundDevice,
      FrameLayout llSearch, LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep4,
      LinearLayout llStepConfigNetwork, LinearLayout llStepFail, LinearLayout llStepSuccessSignal,
      LinearLayout llSucc, ProgressBar progressStepConfigNetwork, RecyclerView rvDevices,
      ShadowedLinearLayout slNoLightBlink, CenteredTitleBar toolbar, TextView tvCameraNums,
      TextView tvConfigStep1, TextView tvDoubleClick, TextView tvErrorContent,
      TextView tvProgressStepConfigNetwork, TextView tvStepConfigNetworkDesc,
      TextView tvStepSuccessSignalDesc, VideoView vVideo) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments; the views belong to the inflated hierarchy, not to this object.
    this.btnConfigIt = btnConfigIt;
    this.btnContactUs = btnContactUs;
    this.btnGreenLightBlink = btnGreenLightBlink;
    this.btnHelp = btnHelp;
    this.btnHelpClick = btnHelpClick;
    this.btnNext1 = btnNext1;
    this.btnNext4 = btnNext4;
    this.btnNextInputWifi = btnNextInputWifi;
    this.btnNextSuccessSignal = btnNextSuccessSignal;
    this.btnNoSuccessSignal = btnNoSuccessSignal;
    this.btnPasswordState = btnPasswordState;
    this.btnPasswordStateConfirm = btnPasswordStateConfirm;
    this.btnSearchAgain = btnSearchAgain;
    this.btnSelect = btnSelect;
    this.btnStart = btnStart;
    this.btnTryAgain = btnTryAgain;
    this.btnViewGuide = btnViewGuide;
    this.btnViewIt = btnViewIt;
    this.etInputPassword = etInputPassword;
    this.etInputPasswordConfirm = etInputPasswordConfirm;
    this.etInputWifi = etInputWifi;
    this.flTop = flTop;
    this.ivNotSearch = ivNotSearch;
    this.ivSearch = ivSearch;
    this.ivSearchFinish = ivSearchFinish;
    this.ivStepSuccessSignal = ivStepSuccessSignal;
    this.llFoundDevice = llFoundDevice;
    this.llGreenLightBlink = llGreenLightBlink;
    this.llNoFoundDevice = llNoFoundDevice;
    this.llSearch = llSearch;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep4 = llStep4;
    this.llStepConfigNetwork = llStepConfigNetwork;
    this.llStepFail = llStepFail;
    this.llStepSuccessSignal = llStepSuccessSignal;
    this.llSucc = llSucc;
    this.progressStepConfigNetwork = progressStepConfigNetwork;
    this.rvDevices = rvDevices;
    this.slNoLightBlink = slNoLightBlink;
    this.toolbar = toolbar;
    this.tvCameraNums = tvCameraNums;
    this.tvConfigStep1 = tvConfigStep1;
    this.tvDoubleClick = tvDoubleClick;
    this.tvErrorContent = tvErrorContent;
    this.tvProgressStepConfigNetwork = tvProgressStepConfigNetwork;
    this.tvStepConfigNetworkDesc = tvStepConfigNetworkDesc;
    this.tvStepSuccessSignalDesc = tvStepSuccessSignalDesc;
    this.vVideo = vVideo;
  }

  /**
   * Wraps an already inflated view tree using the default component, forwarding to the
   * two-argument bind.
   */
  public static ActivityK6NetworkConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with root as parent. attachToRoot decides whether the new tree is added to
   * root, or root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityK6NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_k6_network_config, because the layout id passed here decides
   * which binding is built before the cast.
   */
  @Deprecated
  public static ActivityK6NetworkConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityK6NetworkConfigBinding)bind(component, view, R.layout.activity_k6_network_config);
  }

  /**
   * Same inflation as the three-argument overload, but the caller's component is handed straight
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityK6NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityK6NetworkConfigBinding)inflateInternal(inflater, R.layout.activity_k6_network_config, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: forwards with the default component to the overload that passes a
   * null root and attachToRoot false.
   */
  @NonNull
  public static ActivityK6NetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityK6NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree is detached and gets no parent layout
    // parameters. The caller must add getRoot() to a hierarchy itself, for example through
    // setContentView.
    return (ActivityK6NetworkConfigBinding)inflateInternal(inflater, R.layout.activity_k6_network_config, null, false, component);
  }
}

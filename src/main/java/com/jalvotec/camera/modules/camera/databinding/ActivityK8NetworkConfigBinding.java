/*
 * Holds typed, non-null references to the views of the activity_k8_network_config layout, so an
 * activity can reach every view of the multi-step network setup screen without looking each one up
 * by id. The static inflate and bind methods are the entry points: each resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id and
 * returns the result cast to this type. The concrete subclass then hands the constructor the view
 * found for each id, and every field is assigned once there and never changes afterward.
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
 * Abstract, so the inflate and bind helpers supply an instance of a concrete subclass registered
 * for this layout. Callers keep this type and never name the subclass.
 */
public abstract class ActivityK8NetworkConfigBinding extends ViewDataBinding {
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
   * Typed as ShadowedLayout, not ImageView. Code that reads it must use layout methods, not image
   * methods.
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
   * Typed as FrameLayout, unlike the LinearLayout step containers around it. A cast or
   * layout-params call on it must use the FrameLayout types.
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
   * Parameter order matches the field order, and callers pass the views by position. Many
   * parameters share a type, such as the twenty TextViews, so swapping two of them still compiles
   * but wires a field to the wrong view.
   */
  public ActivityK8NetworkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfigIt, ShadowedTextView btnContactUs, ImageView btnGreenLightBlink,
      ImageView btnHelp, ImageView btnHelpClick, TextView btnNext1, TextView btnNext4,
      TextView btnNextInputWifi, TextView btnNextSuccessSignal, TextView btnNoSuccessSignal,
      ImageView btnPasswordState, ImageView btnPasswordStateConfirm, TextView btnSearchAgain,
      ShadowedTextView btnSelect, ShadowedTextView btnStart, TextView btnTryAgain,
      TextView btnViewGuide, ShadowedTextView btnViewIt, EditText etInputPassword,
      EditText etInputPasswordConfirm, EditText etInputWifi, FrameLayout flTop,
      ImageView ivNotSearch, ImageView ivSearch, ShadowedLayout ivSearchFinish,
      ImageView ivStepSuccessSignal, LinearLayout llFoundDevice, LinearLayout llGreenLightBlink,
      LinearLayout llNoFoundDevice, FrameLayout llSearch, LinearLayout llStep1, LinearLayout llStep2,
      LinearLayout llStep4, LinearLayout llStepConfigNetwork, LinearLayout llStepFail,
      LinearLayout llStepSuccessSignal, LinearLayout llSucc, ProgressBar progressStepConfigNetwork,
      RecyclerView rvDevices, ShadowedLinearLayout slNoLightBlink, CenteredTitleBar toolbar,
      TextView tvCameraNums, TextView tvConfigStep1, TextView tvDoubleClick,
      TextView tvErrorContent, TextView tvProgressStepConfigNetwork,
      TextView tvStepConfigNetworkDesc, TextView tvStepSuccessSignalDesc, VideoView vVideo) {
    // The superclass call must come first. It records the binding component, the root view and the
    // count of observed local fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Uses the process-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static ActivityK8NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It is the overload that does the work, passing this layout's id and the
   * caller's parent and attach flag on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityK8NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Either way root is used to
    // build layout params for the top view.
    return ViewDataBinding.<ActivityK8NetworkConfigBinding>inflateInternal(inflater, R.layout.activity_k8_network_config, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view at hand. It goes through the two-argument overload with the
   * default component.
   */
  @NonNull
  public static ActivityK8NetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityK8NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityK8NetworkConfigBinding>inflateInternal(inflater, R.layout.activity_k8_network_config, null, false, component);
  }

  /**
   * Binds an existing view tree that was already inflated from this layout, instead of inflating a
   * new one.
   */
  public static ActivityK8NetworkConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityK8NetworkConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_k8_network_config. A view
    // from another layout would give a binding of a different class.
    return (ActivityK8NetworkConfigBinding)bind(component, view, R.layout.activity_k8_network_config);
  }
}

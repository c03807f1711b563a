/*
 * Holds the three views of the dialog_download_opr layout, a ShadowedLayout back control and the
 * TextViews btnNormal and btnSm, on top of the androidx data binding base class. The bind and
 * inflate overloads without a component argument fetch DataBindingUtil's default component. They
 * forward to the component-taking overloads, which call bind or inflateInternal with
 * R.layout.dialog_download_opr and cast the result. The class declares no variables, so after
 * construction the binding is only a set of final view references.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedLayout;

public abstract class DialogDownloadOprBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnNormal;

  @NonNull
  public final TextView btnSm;

  /**
   * btnNormal and btnSm are both TextViews, so the subclass must pass them in this order; reversed
   * arguments would still compile.
   */
  public DialogDownloadOprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, TextView btnNormal, TextView btnSm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNormal = btnNormal;
    this.btnSm = btnSm;
  }

  public static DialogDownloadOprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadOprBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadOprBinding)bind(component, view, R.layout.dialog_download_opr);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDownloadOprBinding)inflateInternal(inflater, R.layout.dialog_download_opr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadOprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate forwards here with the default component, so it also returns a
    // detached root that the caller must attach.
    return (DialogDownloadOprBinding)inflateInternal(inflater, R.layout.dialog_download_opr, null, false, component);
  }
}

/*
 * Holds typed references to the five views of the dialog_ai_report layout on top of the androidx
 * data binding base class. These are a ShadowedLayout, an EditText, a FlexboxLayout and two
 * TextViews. Callers get an instance from the bind or inflate overloads. Those without a component
 * argument look up DataBindingUtil's default component and forward to the component-taking
 * overloads, which call bind or inflateInternal with R.layout.dialog_ai_report and cast the
 * result. The fields are final and filled only by this constructor, which a concrete subclass
 * calls after locating each view.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedLayout;

public abstract class DialogAiReportBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlexboxLayout flexType;

  @NonNull
  public final TextView tvNums;

  /**
   * The subclass must pass its cast views in this parameter order. Swapping btnOk and tvNums, both
   * TextViews, would still compile but would bind each field to the wrong view.
   */
  public DialogAiReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, TextView btnOk, EditText etContent, FlexboxLayout flexType,
      TextView tvNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.flexType = flexType;
    this.tvNums = tvNums;
  }

  public static DialogAiReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiReportBinding)bind(component, view, R.layout.dialog_ai_report);
  }

  @Deprecated
  @NonNull
  public static DialogAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAiReportBinding)inflateInternal(inflater, R.layout.dialog_ai_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAiReportBinding)inflateInternal(inflater, R.layout.dialog_ai_report, null, false, component);
  }
}

/*
 * Holds typed references to the seventeen views of the bug feedback layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bug_feedback, and the
 * library uses that id to build the concrete subclass. That subclass constructor fills the final
 * fields once, so each reference stays fixed for the life of the binding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use the
 * three-argument inflate, the one-argument inflate or bind(View).
 */
package com.jalvotec.camera.modules.user.databinding;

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

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityBugFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final ShadowedTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivCheckApp;

  @NonNull
  public final ImageView ivCheckDevice;

  @NonNull
  public final RecyclerView listCamera;

  @NonNull
  public final RecyclerView listPhotos;

  @NonNull
  public final LinearLayout llTypeAll;

  @NonNull
  public final LinearLayout llTypeApp;

  @NonNull
  public final LinearLayout llTypeDevice;

  @NonNull
  public final ShadowedLinearLayout slCamera;

  @NonNull
  public final ShadowedLayout slContentError;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvNoDevices;

  @NonNull
  public final TextView tvPhotoNum;

  /**
   * Views arrive already looked up, ordered by field name rather than by layout position.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public ActivityBugFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHistory, ShadowedTextView btnSubmit, EditText etContent, ImageView ivCheckAll,
      ImageView ivCheckApp, ImageView ivCheckDevice, RecyclerView listCamera,
      RecyclerView listPhotos, LinearLayout llTypeAll, LinearLayout llTypeApp,
      LinearLayout llTypeDevice, ShadowedLinearLayout slCamera, ShadowedLayout slContentError,
      CenteredTitleBar toolbar, TextView tvContentLength, TextView tvNoDevices, TextView tvPhotoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivCheckAll = ivCheckAll;
    this.ivCheckApp = ivCheckApp;
    this.ivCheckDevice = ivCheckDevice;
    this.listCamera = listCamera;
    this.listPhotos = listPhotos;
    this.llTypeAll = llTypeAll;
    this.llTypeApp = llTypeApp;
    this.llTypeDevice = llTypeDevice;
    this.slCamera = slCamera;
    this.slContentError = slContentError;
    this.toolbar = toolbar;
    this.tvContentLength = tvContentLength;
    this.tvNoDevices = tvNoDevices;
    this.tvPhotoNum = tvPhotoNum;
  }

  @NonNull
  public static ActivityBugFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the inflated view
    // is not added to it. With true, the view is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBugFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBugFeedbackBinding>inflateInternal(inflater, R.layout.activity_bug_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBugFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBugFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityBugFeedbackBinding>inflateInternal(inflater, R.layout.activity_bug_feedback, null, false, component);
  }

  public static ActivityBugFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBugFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from activity_bug_feedback without a binding. The layout id
    // tells the library which concrete binding class to create around it.
    return (ActivityBugFeedbackBinding)bind(component, view, R.layout.activity_bug_feedback);
  }
}

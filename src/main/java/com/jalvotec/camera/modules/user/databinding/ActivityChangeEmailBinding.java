/*
 * Holds typed references to the eight views of the change-email layout, among them two text
 * inputs, two buttons and two labels. It also offers static factories that inflate
 * R.layout.activity_change_email or wrap a view already inflated from it. The fields are final and
 * assigned only by the constructor, which the concrete subclass calls after looking the views up.
 * Callers get a binding through inflate or bind rather than constructing one directly. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnChange;

  @NonNull
  public final ShadowedTextView btnSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGetcodeTips;

  /**
   * Parameter order is alphabetical by field name, so the subclass must line its mapped views up
   * with this order, not with their order in the layout.
   */
  public ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnChange, ShadowedTextView btnSend, EditText etCode, EditText etMail,
      LinearLayout llEmail, CenteredTitleBar toolbar, TextView tvEmail, TextView tvGetcodeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.etMail = etMail;
    this.llEmail = llEmail;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvGetcodeTips = tvGetcodeTips;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters and the caller adds the returned
    // view to a parent itself.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view, for example
    // as an activity's content.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from activity_change_email. The layout id
    // selects which concrete binding class the library creates.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}

/*
 * Declares the typed handle for the terms-and-rules layout, exposing only its title bar as a
 * public final field that the constructor assigns once. Static inflate and bind overloads lead to
 * the framework with R.layout.activity_terms_and_rules, and the shorter ones fill in the default
 * component from DataBindingUtil.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityTermsAndRulesBinding extends ViewDataBinding {
  @NonNull
  public final CenteredTitleBar toolbar;

  public ActivityTermsAndRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTermsAndRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsAndRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndRulesBinding>inflateInternal(inflater, R.layout.activity_terms_and_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree unattached; the caller adds the root view to a parent itself.
    return ViewDataBinding.<ActivityTermsAndRulesBinding>inflateInternal(inflater, R.layout.activity_terms_and_rules, null, false, component);
  }

  public static ActivityTermsAndRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree came from activity_terms_and_rules; the result is cast to this
    // layout's binding type.
    return (ActivityTermsAndRulesBinding)bind(component, view, R.layout.activity_terms_and_rules);
  }
}

/*
 * Declares the views of the activity_notification_settings layout and a CameraItem variable,
 * leaving setItem to a concrete subclass. The constructor stores eighteen views that the subclass
 * passes in after mapping the layout. The inflate overloads build a new view tree from the layout
 * resource, while bind attaches to an existing root view. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;
import com.jalvotec.commonres.customview.MaxHeightScrollView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * FlexboxLayout wraps its children onto further lines as the width runs out.
   */
  @NonNull
  public final FlexboxLayout flexType;

  @NonNull
  public final ImageView ivCheckBird;

  @NonNull
  public final ImageView ivCheckNoalert;

  /**
   * These RecyclerViews get no adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView listNoAlert;

  @NonNull
  public final RecyclerView listOnlyBird;

  @NonNull
  public final LinearLayout llAddExclude;

  @NonNull
  public final LinearLayout llAddInclude;

  @NonNull
  public final LinearLayout llCheckBird;

  @NonNull
  public final LinearLayout llCheckNoalert;

  /**
   * llContent is typed as MaxHeightScrollView from the commonres module, unlike the LinearLayout
   * fields around it.
   */
  @NonNull
  public final MaxHeightScrollView llContent;

  @NonNull
  public final LinearLayout llNoAlert;

  @NonNull
  public final LinearLayout llOnlyBird;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShadowedLinearLayout slFilter;

  /**
   * switcherBird and switcherNoalert are plain ImageViews, not checkable widgets, so this class
   * holds no checked state for them.
   */
  @NonNull
  public final ImageView switcherBird;

  @NonNull
  public final ImageView switcherNoalert;

  /**
   * The subclass's setItem writes this field, and getItem reads it; it is null until an item is
   * set.
   */
  public CameraItem mItem;

  public ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, TextView btnSave, FlexboxLayout flexType, ImageView ivCheckBird,
      ImageView ivCheckNoalert, RecyclerView listNoAlert, RecyclerView listOnlyBird, LinearLayout llAddExclude,
      LinearLayout llAddInclude, LinearLayout llCheckBird, LinearLayout llCheckNoalert,
      MaxHeightScrollView llContent, LinearLayout llNoAlert, LinearLayout llOnlyBird, LinearLayout llTop,
      ShadowedLinearLayout slFilter, ImageView switcherBird, ImageView switcherNoalert) {
    // The base class receives the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.flexType = flexType;
    this.ivCheckBird = ivCheckBird;
    this.ivCheckNoalert = ivCheckNoalert;
    this.listNoAlert = listNoAlert;
    this.listOnlyBird = listOnlyBird;
    this.llAddExclude = llAddExclude;
    this.llAddInclude = llAddInclude;
    this.llCheckBird = llCheckBird;
    this.llCheckNoalert = llCheckNoalert;
    this.llContent = llContent;
    this.llNoAlert = llNoAlert;
    this.llOnlyBird = llOnlyBird;
    this.llTop = llTop;
    this.slFilter = slFilter;
    this.switcherBird = switcherBird;
    this.switcherNoalert = switcherNoalert;
  }

  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters by
    // a container.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_notification_settings layout, because the
    // result is cast to this type.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}

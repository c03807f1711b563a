/*
 * Gives typed access to the views of the activity_camera_update_name layout and holds one String
 * variable, name, read back through getName. The static inflate and bind methods are the ways to
 * get an instance. Each one ends in a ViewDataBinding call with this layout's resource id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so both
 * kinds of call return the same binding type.
 */
package com.jalvotec.camera.modules.camera.databinding;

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

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityCameraUpdateNameBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding always points at
   * the views it was built with.
   */
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShadowedLayout slNameError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last name value. It is null until something stores into it, because the constructor
   * never sets it.
   */
  public String mName;

  /**
   * Takes the parameters in alphabetical field order, not layout order, and the caller must pass
   * each view into its matching slot.
   */
  public ActivityCameraUpdateNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, TextView btnSave, EditText etName,
      LinearLayout llTop, ShadowedLayout slNameError, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etName = etName;
    this.llTop = llTop;
    this.slNameError = slNameError;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the concrete binding.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ActivityCameraUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the process-wide default component. With attachToRoot false, root only
    // supplies layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false), so the returned root view is not in any
    // hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraUpdateNameBinding>inflateInternal(inflater, R.layout.activity_camera_update_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraUpdateNameBinding>inflateInternal(inflater, R.layout.activity_camera_update_name, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view must come from
   * activity_camera_update_name.
   */
  public static ActivityCameraUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraUpdateNameBinding)bind(component, view, R.layout.activity_camera_update_name);
  }
}

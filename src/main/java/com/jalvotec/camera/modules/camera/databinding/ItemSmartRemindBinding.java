/*
 * Gives typed access to the views of a swipeable reminder row and creates it from
 * R.layout.item_smart_remind. The row declares no variables, so callers read and write the views
 * directly. Every inflate and bind overload ends in ViewDataBinding with this layout id, and those
 * without a component use DataBindingUtil's default.
 */
package com.jalvotec.camera.modules.camera.databinding;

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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;

/**
 * Typed handles onto the views of R.layout.item_smart_remind: the swipe layout with remove behind
 * it, the check, the species name and the name field with its frame. It declares no variables.
 */
public abstract class ItemSmartRemindBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnRemove;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShadowedLayout slEdit;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvSpecieName;

  public ItemSmartRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnRemove,
      EditText etName,
      ImageView ivCheck,
      LinearLayout llCheck,
      LinearLayout llRoot,
      ShadowedLayout slEdit,
      SwipeRevealLayout swipeLayout,
      TextView tvSpecieName) {
    // A subclass finds these views and passes them in; none is created here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.etName = etName;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llRoot = llRoot;
    this.slEdit = slEdit;
    this.swipeLayout = swipeLayout;
    this.tvSpecieName = tvSpecieName;
  }

  @NonNull
  public static ItemSmartRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. When attachToRoot is false, the row is not
    // added to root, which only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmartRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmartRemindBinding bind(@NonNull View view) {
    // The view must already hold this layout's views; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemSmartRemindBinding>inflateInternal(inflater, R.layout.item_smart_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmartRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ItemSmartRemindBinding>inflateInternal(inflater, R.layout.item_smart_remind, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_smart_remind layout; another view fails the cast.
   */
  @Deprecated
  public static ItemSmartRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmartRemindBinding)bind(component, view, R.layout.item_smart_remind);
  }
}

/*
 * Binds the date-picker dialog layout. The resulting object exposes the year, month and day
 * wheels, the confirm and cancel buttons, and a message string. Each static inflate and bind
 * method without a binding component fetches DataBindingUtil's default one. It then falls through
 * to the overload that passes R.layout.dialog_selected_date to the library. The concrete subclass
 * supplies setMessage.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonres.customview.WheelView;

public abstract class DialogSelectedDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Backing value for getMessage. The subclass's setMessage writes it, and nothing in this class
   * copies it into a view.
   */
  public String message;

  /**
   * Takes views the subclass has already resolved, in the order cancel, confirm, day, month, year.
   * The subclass's slot numbers run the other way (year is slot 1), so the arguments must follow
   * this signature.
   */
  public DialogSelectedDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, WheelView wvDay, WheelView wvMonth,
      WheelView wvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated view without a parent, so the
    // caller must attach it.
    return ViewDataBinding.<DialogSelectedDateBinding>inflateInternal(inflater, R.layout.dialog_selected_date, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one set later through
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSelectedDateBinding>inflateInternal(inflater, R.layout.dialog_selected_date, root, attachToRoot, bindingComponent);
  }

  public static DialogSelectedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectedDateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from dialog_selected_date, the layout id
    // handed to the library here.
    return (DialogSelectedDateBinding)bind(bindingComponent, view, R.layout.dialog_selected_date);
  }
}

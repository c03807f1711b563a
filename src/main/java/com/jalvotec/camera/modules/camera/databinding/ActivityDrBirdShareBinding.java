/*
 * Gives typed final fields for the seven views of the activity_dr_bird_share layout: a close
 * ImageView, a chat RecyclerView inside a NestedScrollView, two text views and two LinearLayouts.
 * It declares no data variables. Each inflate and bind overload ends in ViewDataBinding with this
 * layout's resource id, using DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

public abstract class ActivityDrBirdShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvShareWho;

  @NonNull
  public final TextView tvShareWho1;

  /**
   * Takes the parameters alphabetically (btnClose through tvShareWho1). The two TextViews and the
   * two LinearLayouts are each interchangeable to the compiler, so their order matters.
   */
  public ActivityDrBirdShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView listChat, LinearLayout llSave, LinearLayout llShare,
      NestedScrollView nsvContent, TextView tvShareWho, TextView tvShareWho1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.listChat = listChat;
    this.llSave = llSave;
    this.llShare = llShare;
    this.nsvContent = nsvContent;
    this.tvShareWho = tvShareWho;
    this.tvShareWho1 = tvShareWho1;
  }

  @NonNull
  public static ActivityDrBirdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrBirdShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrBirdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or below, always with R.layout.activity_dr_bird_share.
    return ViewDataBinding.<ActivityDrBirdShareBinding>inflateInternal(inflater, R.layout.activity_dr_bird_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDrBirdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrBirdShareBinding>inflateInternal(inflater, R.layout.activity_dr_bird_share, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static ActivityDrBirdShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrBirdShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrBirdShareBinding)bind(component, view, R.layout.activity_dr_bird_share);
  }
}

/*
 * Binds an AppMenuData entry to the item_main_menu layout and exposes an icon ImageView, a title
 * TextView and the root LinearLayout as final fields. Static inflate and bind overloads either
 * create the view tree from R.layout.item_main_menu or wrap one that already exists. When no
 * component is given, they use DataBindingUtil's default component. The concrete subclass
 * implements setItem, which fills mItem for getItem to return.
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

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.AppMenuData;

public abstract class ItemMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the layout's root; ItemMainMenuBindingImpl maps it from slot 0.
   */
  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem is called.
   */
  public AppMenuData mItem;

  /**
   * The parameter order is ivIcon, llContain, tvTitle, and the subclass must pass its mapped slots
   * to match.
   */
  public ItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContain = llContain;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable AppMenuData item);

  @Nullable
  public AppMenuData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not turned into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainMenuBinding>inflateInternal(inflater, R.layout.item_main_menu, root, attachToRoot, component);
  }

  public static ItemMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout gives no ItemMainMenuBinding, so the cast depends on the
    // caller passing an item_main_menu view.
    return (ItemMainMenuBinding)bind(component, view, R.layout.item_main_menu);
  }
}

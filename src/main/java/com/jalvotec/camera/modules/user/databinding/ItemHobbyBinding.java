/*
 * Binds one hobby tag layout made of a single TextView, with a String as its item variable. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default one. They then
 * delegate to those that name R.layout.item_hobby. The concrete subclass implements setItem to
 * push the string into tvTag.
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

public abstract class ItemHobbyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * The tag text, null until setItem runs; getItem returns it as is.
   */
  public String item;

  public ItemHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // The single TextView, already resolved by the subclass from slot 0.
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return item;
  }

  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller attaches the tag view.
    return ViewDataBinding.<ItemHobbyBinding>inflateInternal(inflater, R.layout.item_hobby, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHobbyBinding>inflateInternal(inflater, R.layout.item_hobby, root, attachToRoot, bindingComponent);
  }

  public static ItemHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHobbyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_hobby.
    return (ItemHobbyBinding)bind(bindingComponent, view, R.layout.item_hobby);
  }
}

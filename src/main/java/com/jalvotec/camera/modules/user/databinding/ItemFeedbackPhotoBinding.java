/*
 * Binds one feedback photo item: a delete-button image and a photo image, with a FeedbackPhoto as
 * its item variable. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default one. They then delegate to the overloads naming R.layout.item_feedback_photo. setItem is
 * abstract, so the view updates come from the concrete subclass.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.camera.modules.user.data.FeedbackPhoto;

public abstract class ItemFeedbackPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Photo data for this item, null until set. The subclass's setItem writes it and getItem returns
   * it unchanged.
   */
  public FeedbackPhoto item;

  /**
   * Views arrive in delete button, then photo order, as the subclass unpacks them from its slots.
   */
  public ItemFeedbackPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setItem(@Nullable FeedbackPhoto item);

  @Nullable
  public FeedbackPhoto getItem() {
    return item;
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the inflated item itself.
    return ViewDataBinding.<ItemFeedbackPhotoBinding>inflateInternal(inflater, R.layout.item_feedback_photo, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, not cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFeedbackPhotoBinding>inflateInternal(inflater, R.layout.item_feedback_photo, root, attachToRoot, bindingComponent);
  }

  public static ItemFeedbackPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from item_feedback_photo.
    return (ItemFeedbackPhotoBinding)bind(bindingComponent, view, R.layout.item_feedback_photo);
  }
}

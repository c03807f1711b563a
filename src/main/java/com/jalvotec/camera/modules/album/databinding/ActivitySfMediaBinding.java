/*
 * Gives typed access to the single video player view in the activity_sf_media layout, built on the
 * androidx data binding base class. The bind and inflate overloads without a component argument
 * fetch DataBindingUtil's default component. They forward to the overloads that take one, which
 * call the base class's bind or inflateInternal with R.layout.activity_sf_media and cast the
 * result to this type. The constructor only stores the player reference, which a concrete subclass
 * supplies.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer;

public abstract class ActivitySfMediaBinding extends ViewDataBinding {
  @NonNull
  public final JalvotecVideoPlayer niceVideoPlayer;

  public ActivitySfMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JalvotecVideoPlayer niceVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.niceVideoPlayer = niceVideoPlayer;
  }

  public static ActivitySfMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySfMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySfMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySfMediaBinding)bind(component, view, R.layout.activity_sf_media);
  }

  @Deprecated
  @NonNull
  public static ActivitySfMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySfMediaBinding)inflateInternal(inflater, R.layout.activity_sf_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySfMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySfMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attachToRoot inflates the layout detached, so the caller
    // must add the returned root view to a parent itself.
    return (ActivitySfMediaBinding)inflateInternal(inflater, R.layout.activity_sf_media, null, false, component);
  }
}

/*
 * Declares the binding contract for the item_ai_album layout: a name TextView and a nullable
 * AiAlbumData variable. The inflate and bind overloads resolve R.layout.item_ai_album, and the
 * overloads without a component supply DataBindingUtil's default component. The subclass
 * implements setItem, which stores mItem and schedules a rebind.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.AiAlbumData;

public abstract class ItemAiAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setItem and read by getItem. Assigning it directly skips the dirty
   * flag, so the views do not refresh.
   */
  public AiAlbumData mItem;

  public ItemAiAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable AiAlbumData item);

  @Nullable
  public AiAlbumData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to size the layout parameters.
    return ViewDataBinding.<ItemAiAlbumBinding>inflateInternal(inflater, R.layout.item_ai_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemAiAlbumBinding>inflateInternal(inflater, R.layout.item_ai_album, null, false, component);
  }

  public static ItemAiAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ai_album.
    return (ItemAiAlbumBinding)bind(component, view, R.layout.item_ai_album);
  }
}

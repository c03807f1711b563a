/*
 * Holds typed references to the activity_media layout's root frame and its video player, a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. Static inflate methods create the
 * layout, and static bind methods wrap an existing root. Calls without a component pass
 * DataBindingUtil's default component to deprecated overloads, which hand the activity_media
 * layout id to ViewDataBinding. The concrete subclass assigns both final fields once, in the
 * constructor.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for activity_media: the video player and the root frame (id fl_content).
 */
public abstract class ActivityMediaBinding extends ViewDataBinding {
    /**
     * This frame is the layout root itself, so it is the same view the binding returns from
     * getRoot.
     */
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final StandardGSYVideoPlayer player;

    /**
     * The implementation passes bindings[0], the root, as flContent and bindings[1] as player.
     */
    public ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, StandardGSYVideoPlayer player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.player = player;
    }

    /**
     * attachToRoot true adds the view to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; the caller must add the returned root.
     */
    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, null, false, component);
    }

    /**
     * Casts the result of binding the view with the default component.
     */
    public static ActivityMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_media layout for this cast to hold.
        return (ActivityMediaBinding) bind(component, view, R.layout.activity_media);
    }
}

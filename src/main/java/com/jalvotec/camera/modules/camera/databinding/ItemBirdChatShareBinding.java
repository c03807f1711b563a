/*
 * Declares the view references and factory methods for the shared chat row layout, leaving
 * variable handling to a generated subclass. Each view reaches the constructor already mapped and
 * is kept in a public final field. The one variable, a BirdMessage, lives in mItem behind an
 * abstract setter. The inflate overloads all end in inflateInternal with the item_bird_chat_share
 * layout, and bind attaches to a view already inflated from it; overloads without a component use
 * DataBindingUtil's default.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.data.BirdMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLinearLayout;

public abstract class ItemBirdChatShareBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final CircleImageView civSelfHead;
    @NonNull
    public final FrameLayout flPV;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView ivContentSelf;
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final LinearLayout llSelfMsg;

    @NonNull
    public final FrameLayout slMsg;
    @NonNull
    public final ShadowedLinearLayout slSelfMsg;

    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageSelf;
    @NonNull
    public final TextView tvNickname;
    /**
     * Written by the subclass's setItem and returned as is by getItem; null until an item is set.
     */
    public BirdMessage mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; views must be
     * passed in exactly this parameter order or one lands in the wrong field.
     */
    public ItemBirdChatShareBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHead, CircleImageView civSelfHead, FrameLayout flPV, ImageView ivContent, ImageView ivContentSelf, ImageView ivPlay, LinearLayout llMsg, LinearLayout llSelfMsg, FrameLayout slMsg, ShadowedLinearLayout slSelfMsg, TextView tvMessage, TextView tvMessageSelf, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.civSelfHead = civSelfHead;
        this.flPV = flPV;
        this.ivContent = ivContent;
        this.ivContentSelf = ivContentSelf;
        this.ivPlay = ivPlay;
        this.llMsg = llMsg;
        this.llSelfMsg = llSelfMsg;
        this.slMsg = slMsg;
        this.slSelfMsg = slSelfMsg;
        this.tvMessage = tvMessage;
        this.tvMessageSelf = tvMessageSelf;
        this.tvNickname = tvNickname;
    }


    /**
     * Implemented by the generated subclass, which decides whether setting the item queues a
     * rebind.
     */
    public abstract void setItem(@Nullable BirdMessage item);

    @Nullable
    public BirdMessage getItem() {
        // Null until setItem is called with a value, or again after it is called with null.
        return mItem;
    }

    @NonNull
    public static ItemBirdChatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBirdChatShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBirdChatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBirdChatShareBinding>inflateInternal(inflater, com.jalvotec.camera.modules.camera.R.layout.item_bird_chat_share, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBirdChatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemBirdChatShareBinding>inflateInternal(inflater, com.jalvotec.camera.modules.camera.R.layout.item_bird_chat_share, root, attachToRoot, component);
    }

    public static ItemBirdChatShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBirdChatShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_bird_chat_share.
        return (ItemBirdChatShareBinding)bind(component, view, com.jalvotec.camera.modules.camera.R.layout.item_bird_chat_share);
    }
}

/*
 * Data binding adapters that map ImageView layout attributes to image loading. String values go to
 * the avatar, groupHead, loadH and load extensions, and integer values are set directly as
 * drawable resources. Two adapters share the "src" attribute, one taking a String and one an Int,
 * so the type of the bound expression decides which one runs.
 */
package com.jalvotec.commonsdk.ui.databinding.adapters

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.jalvotec.commonsdk.R
import com.jalvotec.commonsdk.extenstion.avatar
import com.jalvotec.commonsdk.extenstion.groupHead
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.loadH

import kotlin.jvm.JvmStatic

object ImageViewAdapter {
    /**
     * 为 [ImageView] 设置圆形 Url 资源
     */
    @JvmStatic
    @BindingAdapter("avatar")
    fun adaptAvatar(view: ImageView, value: String?) {
        view.avatar(value)
    }

    /**
     * 为 [ImageView] 设置圆形 Url 资源
     */
    @JvmStatic
    @BindingAdapter(value = ["avatar", "placeholder"])
    fun adaptAvatarP(view: ImageView, avatar: String?, placeholder: Int?) {
        // 记住，先设置placeholder， 在设置src.
        placeholder?.run { view.setImageResource(this) }
        // A non-null empty avatar shows the empty-avatar image in place of the placeholder. Any
        // other non-null value goes to avatar after the placeholder is already showing.
        avatar?.run {
            if (this.isEmpty()) {
                view.setImageResource(R.mipmap.img_avatar_empty)
            } else {
                view.avatar(this)
            }
        }
        // Runs only when avatar is null, so the placeholder is set a second time.
        if (avatar == null && placeholder != null) {
            view.setImageResource(placeholder)
        }
    }

    /**
     * 为 [ImageView] 设置相机图标
     */
    @JvmStatic
    @BindingAdapter("cameraSrc")
    fun adaptCameraSrc(view: ImageView, value: String?) {
        view.loadH(value)
    }

    /**
     * 为 [ImageView] 设置群头像
     */
    @JvmStatic
    @BindingAdapter("groupHead")
    fun adaptGroupHead(view: ImageView, value: String?) {
        view.groupHead(value)
    }

    @JvmStatic
    @BindingAdapter("src")
    fun adaptSrc(view: ImageView, value: String?) {
        view.load(value)
    }

    /**
     * 本地图片
     */
    @JvmStatic
    @BindingAdapter("localSrc")
    fun adapterLocalSrc(view: ImageView, @DrawableRes src: Int?) {
        src?.let {
            // The value -1 keeps the current image. This return exits adapterLocalSrc, not just
            // the lambda.
            if(it == -1) return
            view.setImageResource(it)
        }
    }

    /**
     * 设置 ImageView 的 src（支持 DrawableRes）
     */
    @JvmStatic
    @BindingAdapter("src")
    fun adaptSrc(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }
}

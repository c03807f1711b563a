/*
 * Holds shared Glide request options and ImageView and TextView helpers that load images through
 * the application context. Each helper applies one of the option sets for its placeholder, error
 * image, caching and downsampling. The string load first decrypts a uri with Config.aesKey and
 * Config.aesIV when the uri isn't a web url. TextView.load hands the finished drawable to
 * setCompoundDrawable.
 */
package com.jalvotec.commonsdk.extenstion

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.R
import com.jalvotec.commonsdk.util.AESUtils
import com.jalvotec.commonsdk.util.Mipmap

/**
 * DATA caches only the fetched source data. autoClone makes any later change to these shared
 * options work on a copy, so callers can't alter the defaults.
 */
val GLIDE_OPTIONS_DEFAULT = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.DATA)
    .placeholder(R.mipmap.album_img_default1)
    .error(R.mipmap.album_img_default1)
    .downsample(Mipmap.XXHDPI)
    .autoClone()

val GLIDE_OPTIONS_DEFAULT_H = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.DATA)
    .placeholder(R.mipmap.xxxhdpi_camera_icon_defaultgra_1x)
    .error(R.mipmap.xxxhdpi_camera_icon_defaultgra_1x)
    .downsample(Mipmap.XXHDPI)
    .autoClone()

/**
 * ALL caches both the source and the transformed result. fallback is shown when the uri is null.
 */
val GLIDE_OPTIONS_AVATAR: RequestOptions = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .placeholder(R.mipmap.img_avatar_empty)
    .error(R.mipmap.img_avatar_empty)
    .fallback(R.mipmap.img_avatar_empty)
    .downsample(Mipmap.XXHDPI)
    .autoClone()

val GLIDE_OPTIONS_GROUP = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .placeholder(R.mipmap.default_group_head)
    .error(R.mipmap.default_group_head)
    .fallback(R.mipmap.default_group_head)
    .downsample(Mipmap.XXHDPI)
    .autoClone()

fun ImageView.avatar(uri: String?, options: RequestOptions = GLIDE_OPTIONS_AVATAR) {
    Glide.with(context.applicationContext)
        .load(uri)
        .apply(options)
        .into(this)
}

/**
 * The key becomes part of the cache key, so a new key forces a fresh load even when the uri is
 * unchanged.
 */
fun ImageView.avatarNew(uri: String?, key: String, options: RequestOptions = GLIDE_OPTIONS_AVATAR) {
    Glide.with(context.applicationContext)
        .load(uri)
        .apply(options)
        .signature(ObjectKey(key))
        .into(this)

}

fun ImageView.groupHead(uri: String?, options: RequestOptions = GLIDE_OPTIONS_GROUP) {
    Glide.with(context.applicationContext)
        .load(uri)
        .apply(options)
        .into(this)
}

/**
 * Non-http uris are decrypted with the configured AES key before loading.
 */
fun ImageView.load(uri: String?, options: RequestOptions = GLIDE_OPTIONS_DEFAULT) {
    // An empty decipherUrl means "not decrypted" and leads to the raw uri being loaded.
    var decipherUrl = ""
    // Any uri containing "http", as well as blank, "null" or missing ones, and every uri while no
    // key is set, skip decryption.
    if (uri != null && uri.isNotEmpty() && uri != "null" && !uri.contains("http") &&!uri.contains("https")&& !StringUtils.isEmpty(Config.aesKey.value)) {
        decipherUrl = AESUtils.decrypt(uri, Config.aesKey.value, Config.aesIV.value)
    }

    // If decryption yields an empty string, the original uri is loaded instead.
    Glide.with(context.applicationContext)
            .load(if (decipherUrl.isNotEmpty()) decipherUrl else uri)
            .apply(options)
            .into(this)
}

fun ImageView.loadH(uri: String?, options: RequestOptions = GLIDE_OPTIONS_DEFAULT_H) {
    Glide.with(context.applicationContext)
        .load(uri)
        .apply(options)
        .into(this)
}

fun ImageView.loadNoDecrypt(uri: String?, options: RequestOptions = GLIDE_OPTIONS_DEFAULT) {
    Glide.with(context.applicationContext)
        .load(uri)
        .apply(options)
        .into(this)
}

/**
 * Loads a drawable resource id with the same default options.
 */
fun ImageView.load(drawableId: Int , options: RequestOptions = GLIDE_OPTIONS_DEFAULT) {
    Glide.with(context.applicationContext)
        .load(drawableId)
        .apply(options)
        .into(this)
}

fun TextView.load(
    uri: String?,
    position: Int = 0,
    options: RequestOptions = GLIDE_OPTIONS_DEFAULT
) {

    // Only a successful load changes the TextView, because clears and failures are ignored and it
    // keeps whatever drawable it had.
    Glide.with(context.applicationContext)
        .load(uri)
        .apply(options)
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {}
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setCompoundDrawable(position, resource)
            }
        })
}

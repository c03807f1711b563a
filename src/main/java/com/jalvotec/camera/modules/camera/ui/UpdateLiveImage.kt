/*
 * Shows the given frame in the live image view, or falls back to the default player background
 * when the bitmap is null.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Bitmap

fun updateLiveImage(activity: LiveActivity, bitmap: Bitmap?) {
    if (bitmap != null) {
        activity.binding.ivImage.setImageBitmap(bitmap)
    } else {
        activity.binding.ivImage.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_live_player_bg_default)
    }
}

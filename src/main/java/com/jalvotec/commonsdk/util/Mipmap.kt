/*
 * Glide downsample strategy that scales every image by screen density divided by a density bucket
 * factor, ignoring source and requested sizes.
 */
package com.jalvotec.commonsdk.util

import android.content.res.Resources
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import kotlin.jvm.JvmField

class Mipmap(private val factor: Float = 2f, private val density: Float = Resources.getSystem().displayMetrics.density) :
    DownsampleStrategy() {

    companion object {
        @JvmField
        val MDPI = Mipmap(1F)

        @JvmField
        val HDPI = Mipmap(1.5F)

        @JvmField
        val XHDPI = Mipmap(2F)

        @JvmField
        val XXHDPI = Mipmap(3F)

        @JvmField
        val XXXHDPI = Mipmap(4F)
    }

    override fun getScaleFactor(
        sourceWidth: Int,
        sourceHeight: Int,
        requestedWidth: Int,
        requestedHeight: Int
    ): Float {
        // Example: a 3.0-density screen with XHDPI (factor 2) gives 1.5, so images are enlarged by
        // half.
        return density / factor
    }

    override fun getSampleSizeRounding(
        sourceWidth: Int,
        sourceHeight: Int,
        requestedWidth: Int,
        requestedHeight: Int
    ): SampleSizeRounding {
        // QUALITY rounds the sample size down, keeping the decoded image at least the target size
        // at the cost of memory.
        return SampleSizeRounding.QUALITY
    }
}

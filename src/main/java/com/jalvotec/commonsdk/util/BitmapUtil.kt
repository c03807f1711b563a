/*
 * Turns views into bitmaps and loads bitmaps from a URL. Two capture methods size a bitmap from
 * current view or child dimensions, fill it white and draw the view onto a Canvas backed by it,
 * while getViewBitmap measures the view unconstrained and copies its drawing cache. layoutView
 * measures a view at a fixed width with an open height. loadBitmap delivers the decoded bitmap to
 * a callback on success and only logs on failure.
 */
package com.jalvotec.commonsdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import ezy.handy.extension.dp
import timber.log.Timber

object BitmapUtil {
    /**
     * Summing child heights captures the whole scrolled content, not only the visible part; the
     * width is the current one, so an unlaid-out view gives width 0 and createBitmap throws.
     */
    fun getBitmapByScrollview(scrollView: NestedScrollView): Bitmap? {
        var h = 0
        val bitmap: Bitmap?
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height; // 获取真实的高度
        }
        h += scrollView.context.dp(16f);
        // RGB_565 has no alpha, so the white fill supplies an opaque background for areas the view
        // leaves undrawn.
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        scrollView.draw(canvas)
        return bitmap
    }

    fun getViewBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true //允许当前窗口保存缓存信息，这样on getDrawingCache（）方法才会返回一个Bitmap
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ) //测量View大小
        view.layout(0, 0, view.measuredWidth, view.measuredHeight) //发送位置和尺寸到View
        view.buildDrawingCache() //积极构建绘图缓存
        val bitmap = Bitmap.createBitmap(view.drawingCache) //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        return bitmap
    }

    /**
     * 用一个指定宽高来测量并布局View
     */
    fun layoutView(v: View, width: Int, height: Int) {

        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height)
        /**
         * 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
         * 按照经验，Layout的参数一般就为实际的测量值
         */
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.EXACTLY
        )
        // Width is forced while height is only a hint under UNSPECIFIED, so the view measures
        // itself at its full content height.
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(
            height,
            View.MeasureSpec.UNSPECIFIED
        )

        /**
         * 通知所有的子布局进行我们的测量工作
         */
        v.measure(measuredWidth, measuredHeight)

        // This second layout replaces the bounds set at the start with the measured size.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }


    /**
     * 通过URL获取bitmap
     */
    fun loadBitmap(context: Context, url: String, onResult: (Bitmap) -> Unit) {
        // Skipping the memory cache forces a fresh decode on every call; onResult runs only when
        // loading succeeds.
        Glide.with(context)
            .asBitmap()
            .skipMemoryCache(true)
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onResult.invoke(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The callback is never invoked here, so callers get no result on failure.
                    Timber.e("下载位图失败------$errorDrawable")
                }
            })

    }


    /**
     * 将布局转化为bitmap
     *
     * @param v 要转化的布局
     */
    fun loadBitmapFromView(v: View): Bitmap {
        // Uses the current size, so v must already be laid out; a zero width or height makes
        // createBitmap throw.
        val w = v.width
        val h = v.height

        // 生成相同大小的图片
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)

        // 利用bitmap生成画布
        val canvas = Canvas(bmp)

        // 用白色填充画布背景
        canvas.drawColor(-0x1)

        // 把view中的内容绘制在当前画布上
        v.layout(0, 0, w, h)
        v.draw(canvas)
        return bmp
    }
}

/*
 * Binds data-binding attributes on text views, title bars, edit texts and image views to values
 * given as strings. The text, title and hint adapters write the string directly and turn null into
 * an empty string. The color adapters treat the string as a key, look it up through ColorHelper
 * and parse the result with Color.parseColor. The localImage adapter looks the key up through
 * ImageHelper and sets the decoded bitmap. A null key, an unknown color key or a missing image
 * leaves the view's current color or image as it was.
 */
package com.jalvotec.commonsdk.dynamic

import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.StringUtils
import com.jalvotec.commonsdk.dynamic.helper.ColorHelper
import com.jalvotec.commonsdk.dynamic.helper.ImageHelper
import ezy.ui.widget.CenteredTitleBar

object DynamicAdapter {

    @BindingAdapter("app:valueText")
    @JvmStatic
    fun adapterValueText(
        textView: TextView,
        key:String?
    ) {
        textView.text = key;
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun adapterText(
        textView: TextView,
        key:String?
    ) {
        if (key != null) {
            textView.text = key
        } else{
            textView.text = ""
        }
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun adapterTextColor(
        textView: TextView,
        key:String?
    ) {
        if (key != null){
            val color = ColorHelper.getColorByKey(textView.context,key)
            // ColorHelper returns an empty string for unknown keys, so those are skipped here; a
            // found value must be in a format Color.parseColor accepts, such as "#RRGGBB", or that
            // call throws.
            if (!StringUtils.isEmpty(color)){
                textView.setTextColor(Color.parseColor(color))
            }
        }
    }

    @BindingAdapter("app:title")
    @JvmStatic
    fun adapterText(
        view: CenteredTitleBar,
        key:String?
    ) {
        if (key != null) {
            view.setTitle(key)
        } else{
            view.setTitle("")
        }
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun adapterTextColor(
        textView: CenteredTitleBar,
        key:String?
    ) {
        if (key != null){
            val color = ColorHelper.getColorByKey(textView.context,key)
            if (!StringUtils.isEmpty(color)){
                textView.setTitleTextColor(Color.parseColor(color))
            }
        }
    }

    @BindingAdapter("android:hint")
    @JvmStatic
    fun adapterTextHint(
        editText: EditText,
        key:String?
    ) {
        if (key != null) {
            editText.hint = key
        } else{
            editText.hint = ""
        }

    }

    @BindingAdapter(value = ["localImage"])
    @JvmStatic
    fun adapterLocalImage(
        view: ImageView,
        key:String?
    ) {

        if (key!=null){
            val bmp = ImageHelper.getImageByKey(view.context,key)
            bmp?.let {
                view.setImageBitmap(bmp)
            }
        }

    }
}

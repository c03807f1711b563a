/*
 * Collects context helpers for the clipboard, finding the hosting FragmentActivity, finishing this
 * app's tasks and showing a card-styled toast, plus small helpers for tab lookup and hint sizing.
 * The JvmName-annotated functions forward to their extension counterparts so Java callers get a
 * plainly named static method.
 */
package com.jalvotec.commonsdk.extenstion

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import ezy.handy.extension.dp

import timber.log.Timber

fun Context.setPrimaryClip(content: String) {
    // If the clipboard service is unavailable, nothing is copied. The clip gets a null label.
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(
        ClipData.newPlainText(null, content)
    )
}

fun Context.getPrimaryClip(): String {

    // Only the clip's first item is read. A missing service, an empty clip or an item without text
    // all fall through to "".
    ContextCompat.getSystemService(this, ClipboardManager::class.java)
        ?.primaryClip?.let {
            val content = if (it.itemCount > 0) {
                it.getItemAt(0).text?.toString()
            } else {
                null
            }
            content?.let {
                return it
            }
        }
    return ""
}

fun Context.asAppCompatActivity(): FragmentActivity? {
    var ctx = this
    // Walks the baseContext chain, so a wrapper around an activity unwraps to that activity. The
    // walk stops at the first context that is not a wrapper and then yields null.
    while (ctx is ContextWrapper && ctx !is FragmentActivity) {
        ctx = ctx.baseContext
    }
    return if (ctx is FragmentActivity) ctx else null
}


fun Array<String>.indexTab(tab: String, default: Int = 0): Int {
    // For example, arrayOf("a", "b").indexTab("c") returns the default 0.
    var index = this.indexOf(tab)
    return if (index != -1) {
        index
    } else {
        default
    }
}

@JvmName("exitAppOf")
fun exitApp(context: Context) = context.exitApp()

fun Context.exitApp() {
    val manager = ContextCompat.getSystemService(this, ActivityManager::class.java)

    manager?.let {
        // appTasks lists only this app's tasks. Each one is finished and removed from the recent
        // tasks list.
        val list = it.appTasks
        list?.forEach { task: ActivityManager.AppTask ->
            task.finishAndRemoveTask()
        }
    }
}

fun setHint(editText: EditText, hintText: String, hintSize: Int){
    val ss = SpannableString(hintText)
    // true makes hintSize dip rather than pixels. The span covers the whole hint and is copied
    // into an immutable SpannedString.
    val ass = AbsoluteSizeSpan(hintSize,true);
    ss.setSpan(ass,0,ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    editText.hint = SpannedString(ss)
}


/**
 * [showToast] for callers that pass the context as an argument; a null context shows nothing.
 */
@JvmName("showToastOf")
fun showToast(context: Context?, msg: CharSequence) {
    context?.showToast(msg)
}

/**
 * 显示Toast
 */
fun Context.showToast(msg: CharSequence) {
    // Any exception while building the custom card toast falls back to a plain system toast. If
    // that also fails, the error is only logged.
    try {
        // 创建一个自定义的Toast
        val toast = Toast(this)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        
        // 创建CardView作为背景
        val cardView = CardView(this).apply {
            // dp returns an Int, which is converted to Float for the CardView radius and
            // elevation.
            radius = dp(8f).toFloat()
            setCardBackgroundColor(Color.parseColor("#FFFFFFFF")) // 正常设置为白色背景
            cardElevation = dp(4f).toFloat()
            preventCornerOverlap = false
            // Compat padding reserves room so the card's shadow is not clipped.
            useCompatPadding = true
        }
        
        // 创建TextView显示消息
        val textView = TextView(this).apply {
            text = msg
            setTextColor(Color.parseColor("#FF070707")) // 设置文本颜色
            setPadding(dp(20f), dp(12f), dp(20f), dp(12f))
        }
        
        // 组装视图
        cardView.addView(textView)
        toast.view = cardView
        toast.show()
    } catch (e: Exception) {
        // 如果自定义Toast失败，尝试使用系统默认Toast
        Timber.e(e, "显示Toast失败: ${e.message}")
        try {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        } catch (e2: Exception) {
            Timber.e(e2, "系统Toast也失败了")
        }
    }
}

/*
 * Builds and shows AppCompat alert dialogs from a Context, a Fragment or an existing builder. The
 * Context and Fragment entries go through dialog, which picks the theme and sets message and
 * title, then add buttons and call show. Listener lambdas are crossinline because they run later
 * inside the button click listener, not in the caller's frame.
 */
package ezy.handy.extension

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ezy.handy.utility.R

/**
 * 设置确定按钮并显示 AlertDialog
 */
inline fun AlertDialog.Builder.alert(text: CharSequence = "确定", crossinline onOk: () -> Unit = {}): AlertDialog {
    // Returns the dialog already shown, so callers can keep it to dismiss it or pass it to
    // centerMessage.
    return setPositiveButton(text) { _, _ -> onOk() }.show()
}

inline fun AlertDialog.centerMessage(): AlertDialog {
    // The safe call leaves the dialog unchanged when no message view is found.
    findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
    return this
}

/**
 * 设置确定、取消按钮并显示 AlertDialog
 */
inline fun AlertDialog.Builder.confirm(
    okText: CharSequence = "确定",
    cancelText: CharSequence = "取消",
    crossinline onOk: () -> Unit = {}
): AlertDialog {
    // With a null listener the negative button still closes the dialog, but no callback runs.
    return setPositiveButton(okText) { _, _ -> onOk() }.setNegativeButton(cancelText, null).show()
}

/**
 * Both callbacks lack defaults, so a call passing two lambdas selects this overload and a call
 * passing one selects the previous one.
 */
inline fun AlertDialog.Builder.confirm(
    okText: CharSequence = "确定",
    cancelText: CharSequence = "取消",
    crossinline onOk: () -> Unit,
    crossinline onCancel: () -> Unit
): AlertDialog {
    return setPositiveButton(okText) { _, _ -> onOk() }.setNegativeButton(cancelText) { _, _ -> onCancel() }.show()
}

fun Context.dialog(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0
): AlertDialog.Builder {
    // 未指定有效主题资源时，取当前主题的 alertDialogTheme
    val resolvedTheme = if (themeResId ushr 24 >= 1) {
        themeResId
    } else {
        // If the theme does not define the attribute, the fresh TypedValue keeps resourceId 0 and
        // that is passed to the builder.
        TypedValue().also { theme.resolveAttribute(R.attr.alertDialogTheme, it, true) }.resourceId
    }
    return AlertDialog.Builder(this, resolvedTheme).setMessage(message).setTitle(title)
}

fun Context.tip(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0
): AlertDialog {
    // Adds no buttons before showing.
    return dialog(message, title, themeResId).show()
}

fun Fragment.tip(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0
): AlertDialog {
    // context!! throws NullPointerException when the fragment has no context, so call these only
    // while it is attached.
    return context!!.dialog(message, title, themeResId).show()
}

inline fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0,
    crossinline onOk: () -> Unit = {}
): AlertDialog {
    // Button text is fixed here, unlike the builder extensions, which take it as a parameter.
    return dialog(message, title, themeResId).setPositiveButton("确定") { _, _ -> onOk() }.show()
}

inline fun Context.confirm(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0,
    crossinline onOk: () -> Unit = {}
): AlertDialog {
    return dialog(message, title, themeResId).setPositiveButton("确定") { _, _ -> onOk() }
        .setNegativeButton("取消", null).show()
}

inline fun Context.confirm(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0,
    crossinline onOk: () -> Unit,
    crossinline onCancel: () -> Unit
): AlertDialog {
    return dialog(message, title, themeResId).setPositiveButton("确定") { _, _ -> onOk() }
        .setNegativeButton("取消") { _, _ -> onCancel() }.show()
}

inline fun Fragment.alert(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0,
    crossinline onOk: () -> Unit = {}
): AlertDialog {
    return context!!.dialog(message, title, themeResId).setPositiveButton("确定") { _, _ -> onOk() }.show()
}

inline fun Fragment.confirm(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0,
    crossinline onOk: () -> Unit = {}
): AlertDialog {
    return context!!.dialog(message, title, themeResId).setPositiveButton("确定") { _, _ -> onOk() }
        .setNegativeButton("取消", null).show()
}

inline fun Fragment.confirm(
    message: CharSequence,
    title: CharSequence? = null,
    @StyleRes themeResId: Int = 0,
    crossinline onOk: () -> Unit,
    crossinline onCancel: () -> Unit
): AlertDialog {
    return context!!.dialog(message, title, themeResId).setPositiveButton("确定") { _, _ -> onOk() }
        .setNegativeButton("取消") { _, _ -> onCancel() }.show()
}

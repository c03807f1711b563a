package ezy.handy.extension

import android.content.Context
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

/**
 * [value] dp in pixels, rounded to the nearest pixel (negative values stay negative).
 */
fun Context.dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()

fun Context.dp(value: Int): Int = dp(value.toFloat())

fun View.dp(value: Float): Int = context.dp(value)

/**
 * Same as [Context.dp], for callers that pass the context as an argument.
 */
@JvmName("dpOf")
fun dp(context: Context, value: Float): Int = context.dp(value)

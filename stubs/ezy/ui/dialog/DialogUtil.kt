// Stand-in for the ezy dialog library (ezy.ui.dialog), which is not served: the progress dialogs
// (views built in code, no layouts).
package ezy.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object DialogUtil {

    private fun Context.px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    /**
     * Shows [content] in a frameless dialog that Back can close but a touch outside cannot.
     */
    private fun show(context: Context, content: View): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows a spinning wheel alone; dismiss the returned dialog when the work is done.
     */
    @JvmStatic
    fun showSpinning(context: Context): Dialog {
        val bar = ProgressBar(context).apply { isIndeterminate = true }
        return show(context, bar)
    }

    /**
     * Shows a spinning wheel above [message] on a dark rounded panel; dismiss the returned dialog
     * when the work is done.
     */
    @JvmStatic
    fun showLoading(context: Context, message: CharSequence): Dialog {
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = context.px(120f)
            val pad = context.px(20f)
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = context.px(8f).toFloat()
            }
        }
        panel.addView(ProgressBar(context).apply { isIndeterminate = true })
        panel.addView(
            TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                gravity = Gravity.CENTER
                setPadding(0, context.px(12f), 0, 0)
            },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        return show(context, panel)
    }
}

// Stand-in for the ezy dialog library (ezy.ui.dialog), which is not served: the base of the app's
// centred dialogs, which bring their own content view and background.
package ezy.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * A dialog without title or frame: transparent window background, so the content view draws its
 * own, centred, full width (the content's root gives its own side margins as padding), height
 * of the content.
 */
open class CustomDialog(context: Context) : Dialog(context) {

    /** Where the window sits on the screen. */
    protected open val gravity = Gravity.CENTER

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Makes [view] the dialog's content. The window size is set after the content, because
     * installing the content resets a floating window to wrap its content.
     */
    open fun setView(view: View) {
        setContentView(view)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
    }

    /**
     * How dark the screen behind the dialog gets, 0 (not at all) to 1 (black).
     */
    fun setDimAmount(amount: Float) {
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(amount)
        }
    }
}

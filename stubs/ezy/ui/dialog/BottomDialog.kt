// Stand-in for the ezy dialog library (ezy.ui.dialog), which is not served: the base of the app's
// dialogs that sit at the bottom of the screen.
package ezy.ui.dialog

import android.content.Context
import android.view.Gravity

/**
 * A [CustomDialog] at the bottom of the screen, full width, height of the content.
 */
open class BottomDialog(context: Context) : CustomDialog(context) {
    override val gravity = Gravity.BOTTOM
}

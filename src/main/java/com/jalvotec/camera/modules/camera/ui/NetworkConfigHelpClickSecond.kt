/*
 * Shows a NetworkConfigHelpDialog for the clicked view's context whenever it is invoked.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.dialog.NetworkConfigHelpDialog

internal object NetworkConfigHelpClickSecond : (View) -> Unit {
    override fun invoke(it: View) {
        NetworkConfigHelpDialog(it.context).show()
    }
}

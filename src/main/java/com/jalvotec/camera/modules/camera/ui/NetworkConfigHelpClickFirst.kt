/*
 * On click, shows a NetworkConfigHelpDialog built from the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.dialog.NetworkConfigHelpDialog

internal object NetworkConfigHelpClickFirst : (View) -> Unit {
    override fun invoke(it: View) {
        NetworkConfigHelpDialog(it.context).show()
    }
}

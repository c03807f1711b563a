package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.dialog.NetworkConfigHelpDialog

/**
 * Shows the first network configuration help dialog.
 */
object ShowNetworkConfigHelpClick : (View) -> Unit {
    override fun invoke(it: View) {
        // Builds a fresh dialog from the clicked view's context on each click.
        NetworkConfigHelpDialog(it.context).show()
    }
}

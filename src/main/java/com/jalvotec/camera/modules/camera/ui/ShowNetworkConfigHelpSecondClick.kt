package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.dialog.NetworkConfigHelpDialog

/**
 * Shows the second network configuration help dialog.
 */
object ShowNetworkConfigHelpSecondClick : (View) -> Unit {
    override fun invoke(it: View) {
        // Shows the same dialog type as ShowNetworkConfigHelpClick, with identical arguments.
        NetworkConfigHelpDialog(it.context).show()
    }
}

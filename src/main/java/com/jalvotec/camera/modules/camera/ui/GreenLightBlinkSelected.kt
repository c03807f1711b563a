/*
 * Marks the green-light blink button in the activity layout as selected.
 */
package com.jalvotec.camera.modules.camera.ui

internal class GreenLightBlinkSelected(private val activity: K8NetworkConfigActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.btnGreenLightBlink.setSelected(true)
    }
}

package com.jalvotec.camera.modules.camera.ui

/**
 * Marks green-light blink button as selected.
 */
class GreenLightBlinkSelectedAction(private val activity: K6NetworkConfigActivity) : () -> Unit {
    override fun invoke() {
        // Only marks the button selected; no scan or connection starts here.
        activity.binding.btnGreenLightBlink.isSelected = true
    }
}

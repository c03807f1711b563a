package com.jalvotec.camera.modules.camera.ui

/**
 * Moves to setup step 1 when the result is positive.
 */
class SetupStepToggleAction(private val activity: K6NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // A false result leaves the current step unchanged.
        if (it) activity.setCurrentStep(1)
    }
}

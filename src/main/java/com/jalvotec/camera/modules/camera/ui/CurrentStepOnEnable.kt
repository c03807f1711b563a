/*
 * Moves the activity to step 1 when the flag is true; false is ignored.
 */
package com.jalvotec.camera.modules.camera.ui

internal class CurrentStepOnEnable(private val activity: K8NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.setCurrentStep(1)
        }
    }
}

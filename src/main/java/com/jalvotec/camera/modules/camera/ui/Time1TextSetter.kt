/*
 * Function object that shows a time string on btnTime1 of the activity's layoutConfig7Binding.
 */
package com.jalvotec.camera.modules.camera.ui

class Time1TextSetter(private val activity: NidcamSettingConfigActivity) : (String) -> Unit {
    override fun invoke(ti: String) {
        activity.layoutConfig7Binding.btnTime1.setText(ti)
    }


}

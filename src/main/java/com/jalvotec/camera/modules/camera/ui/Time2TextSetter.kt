/*
 * Function object that shows a time string on btnTime2 of the activity's layoutConfig7Binding.
 */
package com.jalvotec.camera.modules.camera.ui

class Time2TextSetter(private val activity: NidcamSettingConfigActivity) : (String) -> Unit {
    override fun invoke(ti: String) {
        activity.layoutConfig7Binding.btnTime2.setText(ti)
    }


}

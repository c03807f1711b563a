/*
 * Shows the about screen. The toolbar acts as a back button, the status bar is tinted gray with
 * dark icons, and a text view shows the version label followed by the installed version name.
 */
package com.jalvotec.camera.modules.main.ui

import androidx.core.content.ContextCompat
import com.jalvotec.camera.modules.main.databinding.ActivityAboutBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import ezy.handy.extension.getVersionName
import ezy.ui.systemui.SystemUI

class AboutActivity : BindingActivity<ActivityAboutBinding>(com.jalvotec.camera.modules.main.R.layout.activity_about) {
    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this).color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray)).dark(true)
        // The localized label and the version name are joined with a single space.
        binding.tvAbout.text = resources.getString(com.jalvotec.commonres.R.string.app_version)+" "+application.getVersionName()
    }
}

/*
 * Shows the user's current email with a toolbar back button and a gray status bar with dark icons.
 * Its single button routes to "change/email".
 */
package com.jalvotec.camera.modules.user.ui

import androidx.core.content.ContextCompat
import com.jalvotec.camera.modules.user.databinding.ActivityUserEmailBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import ezy.arch.router.Router
import ezy.ui.systemui.SystemUI

class UserEmailActivity : BindingActivity<ActivityUserEmailBinding>(com.jalvotec.camera.modules.user.R.layout.activity_user_email) {

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onSetupUI, so an email changed in the routed screen shows
        // here on return.
        binding.tvEmail.text = UserData.value.userEmail.toString()
    }

    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, R.color.primary_bg_gray))
            .dark(true)
        setupClick()
    }

    private fun setupClick() {
        binding.btnChange.click { v->
            Router.of("change/email").go(v.context)
        }
    }
}

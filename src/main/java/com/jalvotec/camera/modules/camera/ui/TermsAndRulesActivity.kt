/*
 * Shows a terms screen whose content comes entirely from its layout. Setup only makes the
 * toolbar's navigation act as back and sets a gray status bar with dark icons.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.core.content.ContextCompat
import com.jalvotec.camera.modules.camera.databinding.ActivityTermsAndRulesBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import ezy.ui.systemui.SystemUI

class TermsAndRulesActivity :
	BindingActivity<ActivityTermsAndRulesBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_terms_and_rules) {
	
	override fun onSetupUI() {
		binding.toolbar.navigationAsBackButton(this)
		// R here is commonres; the layout above is named with the module's fully qualified R.
		SystemUI.statusBar(this).color(ContextCompat.getColor(this, R.color.primary_bg_gray)).dark(true)
	}
	
}

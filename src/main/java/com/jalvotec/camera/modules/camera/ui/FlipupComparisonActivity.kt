/*
 * Shows a plan comparison screen with two tabs. The tab buttons switch which highlight, slBasic or
 * slStandard, is visible and rewrite the three price labels with fixed figures. At the end of
 * setup, the basic tab is selected by clicking it.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.view.View
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.ActivityFlipupComparisonBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import ezy.ui.systemui.SystemUI

class FlipupComparisonActivity : BindingActivity<ActivityFlipupComparisonBinding>(R.layout.activity_flipup_comparison)  {


    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent().color(Color.TRANSPARENT).dark(true)

        // The status bar is translucent, so llTop is moved down by its height; this is skipped
        // while the height is still unknown.
        Config.statusBarHeight.value?.let { binding.llTop.marginTop(it) }

        binding.btnBack.click {
            finish()
        }

        getData()

        binding.btnBasic.click {
            binding.slBasic.setVisibility(View.VISIBLE)
            // INVISIBLE keeps the hidden highlight's space, so the layout does not shift between
            // tabs.
            binding.slStandard.setVisibility(View.INVISIBLE)



            binding.tvBasicPrice.setText("$2.99")
            binding.tvStandardPrice.setText("$4.49")
            binding.tvPremiumPrice.setText("$9.99")
        }

        binding.btnStandard.click {
            binding.slBasic.setVisibility(View.INVISIBLE)
            binding.slStandard.setVisibility(View.VISIBLE)

            binding.tvBasicPrice.setText("$29.99")
            binding.tvStandardPrice.setText("$44.99")
            binding.tvPremiumPrice.setText("$84.99")
        }
        // Runs the basic listener so the first state shown matches a tab.
        binding.btnBasic.performClick()
    }



    private fun getData() {

    }


    override fun onResume() {
        super.onResume()

    }

}

/*
 * Help sheet of troubleshooting entries. Three entries each open a LightHelpDialog with the model,
 * the type and a fixed value (2, 1 or 3) that differs per entry. The guide and contact entries
 * route to the "web" screen with a url extra and then close the sheet.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogGreenLightBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.arch.router.Router
import ezy.ui.dialog.BottomDialog

class GreenLightDialog(context: Context,val model:String,val type:Int) : BottomDialog(context) {
    private val binding: DialogGreenLightBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_green_light,
        null,
        false
    )

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupClick() {
        binding.slGreenLight.click {
           // The help dialog opens over this sheet, which stays open behind it.
           val dialog = LightHelpDialog(context,model,type,2)
            dialog. show()
        }
        binding.slRedlightBlink.click {
            val dialog = LightHelpDialog(context,model,type,1)
            dialog. show()
        }
        binding.slNoLight.click {
            val dialog = LightHelpDialog(context,model,type,3)
            dialog. show()
        }
        binding.slConfigGuide.click {
            // it is the clicked view, so its context launches the routed screen, and the sheet
            // closes only after the route is started.
            Router.of("web")
                .extras(bundleOf("url" to "https://youtube.com/playlist?list=EXAMPLE_PLAYLIST"))
                .go(it.context)
            dismiss()
        }
        binding.slConfigContact.click {
            Router.of("web")
                .extras(bundleOf("url" to "https://vendor.example/pages/contact"))
                .go(it.context)
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Only type 2 shows the green light entry. Any other type sets it to GONE, so it takes no
        // space in the layout.
        binding.slGreenLight.visibility = if (type ==2) View.VISIBLE else View.GONE
        binding.tvTitle.text = context.resources.getString(com.jalvotec.commonres.R.string.public_help)
    }
}

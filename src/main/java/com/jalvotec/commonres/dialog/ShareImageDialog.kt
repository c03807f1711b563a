/*
 * Bottom sheet for sharing a single url. Each social platform row hands the url to
 * PlatformShareUtils for that platform and then closes the sheet. The copy row puts the url on the
 * clipboard and shows a toast, and the more row passes it to ShareUtils. Init attaches the layout,
 * wires every row and applies the dim. The copy and more rows leave the sheet open, while back and
 * the platform rows dismiss it.
 */
package com.jalvotec.commonres.dialog

import androidx.databinding.DataBindingUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setPrimaryClip
import com.jalvotec.commonsdk.util.PlatformShareUtils
import com.jalvotec.commonsdk.util.ShareUtils
import ezy.handy.extension.toast
import ezy.ui.dialog.BottomDialog
import timber.log.Timber

class ShareImageDialog(context: android.content.Context, val url: String) :
    BottomDialog(context) {


    /**
     * This is declared before init so it is set when init calls setView and setupClick.
     */
    private val binding: com.jalvotec.commonres.databinding.DialogShageImageBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_shage_image,
            null,
            false
        )

    init {
        setView(binding.root)
        setupClick()
        setupView()

    }

    private fun setupClick() {
        binding.btnBack.click {
            dismiss()
        }


        // Every platform row has the same shape and differs only in its SocialPlatform constant. A
        // new platform needs its own row in the layout and a matching block here.
        binding.llFacebook.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.FACEBOOK
            )
            dismiss()
        }

        binding.llTwitter.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.TWITTER
            )
            dismiss()
        }

        binding.llMessenger.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.MESSENGER
            )
            dismiss()
        }

        binding.llInstagram.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.INSTAGRAM
            )
            dismiss()
        }

        binding.llTelegram.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.TELEGRAM
            )
            dismiss()
        }

        binding.llTiktok.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.TIKTOK
            )
            dismiss()
        }

        binding.llWhatsapp.click {
            PlatformShareUtils.shareLinkToPlatform(
                context,
                url,
                PlatformShareUtils.SocialPlatform.WHATSAPP
            )
            dismiss()
        }


        // copy 复制到剪切板
        binding.llCopy.click {
            it.context.setPrimaryClip("")
            it.context.setPrimaryClip(url)
            Timber.e("复制内容----》$url")
            // The toast text comes from link_copied. The sheet is not dismissed, so the user can
            // still pick another target.
            context.toast(context.resources.getString(R.string.link_copied))
        }

        binding.llMore.click {
            // No dismiss follows, so the sheet stays open after ShareUtils returns.
            ShareUtils.shareUrl(it.context, "", url)
        }
    }

    private fun setupView() {
        // This uses the same 0.5 dim as the other dialogs in this package.
        setDimAmount(0.5f)
    }
}

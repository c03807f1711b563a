/*
 * Builds the answer callback for the species strip. A code of 1 spends an AI view on the shown
 * picture. Any other code opens the subscribe route with source 4.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.album.data.PictureDetail
import ezy.arch.router.Router

private fun NidcamPictureInfoActivity.deductOrSubscribe(
    info: PictureDetail,
    view: View
): (Int) -> Unit {
    return {
        // Every other code, including the -1 from a permission denial, goes to subscribing.
        if (it == 1) {
            deductAiViewCount(info.id)
        } else {
            Router.of("handle/flipup/subscribe").extras(
                bundleOf(
                    "source" to 4
                )
            ).go(view.context)
        }
    }
}

/** The answer of TapRevealDialog on the detail screen's species strip. */
internal fun setupClick3Reveal(activity: NidcamPictureInfoActivity, info: PictureDetail, view: View) =
    activity.deductOrSubscribe(info, view)

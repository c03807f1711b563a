/*
 * Click handler that opens the web route with Constant.HIBIRD_FAQ under the url extra, using the
 * clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.commonsdk.util.Constant
import ezy.arch.router.Router

object HibirdFaqClick : (View) -> Unit {
    override fun invoke(it: View) {
        Router.of("web")
            .extras(bundleOf("url" to Constant.HIBIRD_FAQ))
            .go(it.context)
    }
}

/*
 * Click handler that opens the "web" route from the clicked view's context, passing
 * Constant.HIBIRD_FAQ as the "url" extra.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.commonsdk.util.Constant
import ezy.arch.router.Router

internal object FaqAction : (View) -> Unit {
    override fun invoke(p1: View) {
        Router.of("web")
            .extras(bundleOf("url" to Constant.HIBIRD_FAQ))
            .go(p1.context)
    }
}

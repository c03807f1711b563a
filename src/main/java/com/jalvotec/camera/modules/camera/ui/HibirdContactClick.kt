/*
 * On click, routes to the "web" destination and passes the contact page address under the key
 * "url", using the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

internal object HibirdContactClick : (View) -> Unit {
    override fun invoke(p1: View) {
        Router.of("web").extras(
            bundleOf(
                "url" to "https://vendor.example/pages/contact"
            )
        ).go(p1.context)
    }
}

/*
 * Click handler that opens the in-app "web" route with the contact page address in the "url"
 * extra, using the view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

/**
 * Opens contact web page.
 */
object OpenContactPageClick : (View) -> Unit {
    override fun invoke(v: View) {
        Router.of("web")
            .extras(bundleOf("url" to "https://vendor.example/pages/contact"))
            .go(v.context)
    }
}

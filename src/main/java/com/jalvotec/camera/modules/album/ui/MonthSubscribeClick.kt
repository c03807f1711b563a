/*
 * Opens the subscription route from a month view tap and passes source 1.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

internal object MonthSubscribeClick : (View) -> Unit {
    override fun invoke(it: View) {
        Router.of("handle/flipup/subscribe")
            .extras(bundleOf("source" to 1))
            .go(it.context)
    }
}

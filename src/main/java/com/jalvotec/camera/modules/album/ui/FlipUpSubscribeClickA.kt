/*
 * Click handler that routes to handle/flipup/subscribe with the extra source set to 1, using the
 * clicked view's context.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

internal object FlipUpSubscribeClickA : Function1<View, Unit> {
    override fun invoke(view: View) {
        Router.of("handle/flipup/subscribe")
            .extras(bundleOf("source" to 1))
            .go(view.context)
    }
}

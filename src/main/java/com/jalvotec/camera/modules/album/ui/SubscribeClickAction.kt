/*
 * Opens the subscription screen through the router from the tapped view's context, passing source
 * 1.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

internal object SubscribeClickAction : (View) -> Unit {

    override fun invoke(it: View) {
        //跳转到订阅界面
        Router.of("handle/flipup/subscribe")
            .extras(bundleOf("source" to 1))
            .go(it.context)
    }
}

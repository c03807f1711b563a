/*
 * On click, routes to the "web" destination and passes a playlist address under the key "url",
 * using the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

internal object YoutubePlaylistClick : (View) -> Unit {
    override fun invoke(p1: View) {
        Router.of("web").extras(
            bundleOf(
                "url" to "https://youtube.com/playlist?list=PLexample"
            )
        ).go(p1.context)
    }
}

/*
 * Click handler that opens the in-app "web" route, passing a playlist address in the "url" extra
 * and starting from the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

/**
 * Opens YouTube playlist page.
 */
object OpenYoutubePlaylistClick : (View) -> Unit {
    override fun invoke(it: View) {
        Router.of("web")
            .extras(bundleOf("url" to "https://youtube.com/playlist?list=PLaRrQu51EIttZ5tp9g_NZjFyPMQruluyU&si=Qf-MnJEpMOK9iZrF"))
            .go(it.context)
    }
}

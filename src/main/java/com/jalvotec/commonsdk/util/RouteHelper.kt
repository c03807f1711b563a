/*
 * Turns a route string into navigation, logging it and sending cloud album routes to the gallery
 * list.
 */
package com.jalvotec.commonsdk.util

import android.content.Context
import ezy.arch.router.Router
import timber.log.Timber

object RouteHelper {

    /**
     * Any route that contains the substring matches, wherever it appears in the string.
     */
    fun pushRoute(routePush: String, context: Context) {
        Timber.e("pushRoute() routePush:$routePush")
        // Cloud album routes open the gallery list instead
        if(routePush.contains("album/cloud")){
            Router.of("gallery/info/list").go(context)
        }
        else Router.of(routePush).go(context)
    }

}

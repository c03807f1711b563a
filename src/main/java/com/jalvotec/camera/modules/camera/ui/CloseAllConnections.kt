/*
 * Suspending wrapper around SFP2PSDK.closeAllConnect, so it can only be called from a coroutine.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK

suspend fun closeAllConnections() {
    SFP2PSDK.closeAllConnect()
}

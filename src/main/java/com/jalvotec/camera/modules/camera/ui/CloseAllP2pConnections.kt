/*
 * Suspending wrapper around SFP2PSDK.closeAllConnect, so it can only be called from a coroutine.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK

internal suspend fun closeAllP2pConnections() {
    SFP2PSDK.closeAllConnect()
}

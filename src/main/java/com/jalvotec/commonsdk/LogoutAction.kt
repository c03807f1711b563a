/*
 * Logout step: asks SFP2PSDK to close its connections.
 */
package com.jalvotec.commonsdk

import com.p2p.SFP2PSDK

/**
 * 登出的操作
 */
internal suspend fun logoutAction() {
    SFP2PSDK.closeAllConnect()
}

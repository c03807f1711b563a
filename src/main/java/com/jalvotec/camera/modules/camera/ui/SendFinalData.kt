/*
 * A suspending wrapper that passes the given P2P model to SFP2PSDK.writeDataFinal with the fixed
 * arguments 2 and null.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.p2p.model.PPCSModel

suspend fun sendFinalData(model: PPCSModel) {
    SFP2PSDK.writeDataFinal(model,2,null)
}

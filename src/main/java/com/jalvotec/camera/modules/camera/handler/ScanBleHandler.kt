/*
 * Passes the needStop extra (null if missing or not an Int) to BleScanManager, printing rather
 * than rethrowing exceptions.
 */
package com.jalvotec.camera.modules.camera.handler

import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class ScanBleHandler : RouteHandler {

    override fun handle(request: Request) {
        try {
            val needStop = request.extras["needStop"] as? Int
            BleScanManager.handleBleScan(needStop)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

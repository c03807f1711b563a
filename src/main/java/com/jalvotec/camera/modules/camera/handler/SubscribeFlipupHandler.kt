/*
 * Shows FliupSubscribeDialog in the request's context; the source extra must be an Int, or the
 * hard cast throws.
 */
package com.jalvotec.camera.modules.camera.handler

import com.jalvotec.camera.modules.camera.dialog.FliupSubscribeDialog

import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class SubscribeFlipupHandler : RouteHandler {
    override fun handle(request: Request) {
        val source = request.extras["source"] as Int
        FliupSubscribeDialog(request.context, source).show()
    }
}

/*
 * Callback for a BaseResponse that does nothing with the response.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.data.BaseResponse

internal object SetTimeZoneCallback : (BaseResponse<Any>) -> Unit {
    override fun invoke(p1: BaseResponse<Any>) {
    }
}

/*
 * Response callback that does nothing with the BaseResponse it receives.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.data.BaseResponse

object EmptyTimeZoneResponse : (BaseResponse<Any?>) -> Unit {
    override fun invoke(it: BaseResponse<Any?>) {

    }
}

/*
 * Logs the user out only when a response fails with error code 401; successes and other failures
 * are ignored.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.BaseResponse

object LoginStatusCallback : Function1<BaseResponse<Any>, Unit> {

    override fun invoke(it: BaseResponse<Any>) {
        if (!it.isSuccess && it.errCode == 401) {
            UserData.logout()
        }
    }
}

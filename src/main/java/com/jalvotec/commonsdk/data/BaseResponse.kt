/*
 * Wraps a server reply with a generic payload; success depends only on the code string.
 */
package com.jalvotec.commonsdk.data

import com.jalvotec.commonsdk.UserData
import java.io.Serializable

data class BaseResponse<T>(
        var code: String = "",
        val errCode: Int = 0,
        var msg: String = "",
        val data: T) : Serializable {

    /**
     * Java callers see isSuccessful(), so this getter does not clash on the JVM with the
     * isSuccess() function below.
     */
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() {
            // Only the exact string "0" counts as success, so the default empty code fails.
            if (code == "0") {
                return true
            } else {
                // An unauthorized response ends the current session
                if (errCode == 401) {
                    UserData.logout()
                }
                return false
            }
        }

    fun isSuccess(): Boolean = isSuccess
}

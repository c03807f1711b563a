/*
 * Reply wrapper with a nullable payload; success means ret equals 1, so the default 0 fails.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class CustomResponse<T>(
        val ret: Int = 0,
        var msg: String = "",
        val data: T?) : Serializable {

    val isSuccess: Boolean
        get() = ret == 1

}

/*
 * Error response holder; code and error are nullable, but message is not.
 */
package com.jalvotec.commonsdk.data

data class ResponseError(
    val code: Int?=0,
    var error:String?="",
    var message:String = ""
)

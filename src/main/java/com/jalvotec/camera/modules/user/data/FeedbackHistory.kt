/*
 * One feedback record from the feedback list response; creation time comes as a Long stamp, while
 * status, type and source are integers.
 */
package com.jalvotec.camera.modules.user.data

data class FeedbackHistory(
    val bugFrom: Int,
    val description: String,
    val detail: String,
    val id: Int,
    val imgUrl: String,
    val opId: String,
    val opName: String,
    val opResult: String,
    val opTime: String,
    val status: Int,
    val type: Int,
    val uid: String,
    val userEmail: String,
    val gmtCreateStamp: Long,
    )

/*
 * Feedback list query; defaults ask for page 1 with 200 records.
 */
package com.jalvotec.camera.modules.user.data

data class FeedbackHistoryRequest(
    var pageNow: Int=1,
    var pageSize: Int=200,
    var uid: String,
    val userEmail: String,
)

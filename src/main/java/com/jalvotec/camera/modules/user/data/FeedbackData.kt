/*
 * Wraps the feedback records list returned by UserService.getFeedbackList.
 */
package com.jalvotec.camera.modules.user.data

data class FeedbackData(
    val records: List<FeedbackHistory>,
)

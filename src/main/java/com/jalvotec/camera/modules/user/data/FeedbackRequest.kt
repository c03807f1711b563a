/*
 * Feedback submission payload; type defaults to 1 and images are given as strings.
 */
package com.jalvotec.camera.modules.user.data

class FeedbackRequest(
    var type: Int = 1,
    var bugFrom:Int,
    var description: String,
    var imgList: List<String>,
    var detail:String,
)

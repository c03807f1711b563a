/*
 * Carries share IDs and a status defaulting to 1; instances compare by identity, not value.
 */
package com.jalvotec.camera.modules.camera.data

class ReviewApplyRequest(
    var shareIds: List<Int>,
    var status: Int = 1
)

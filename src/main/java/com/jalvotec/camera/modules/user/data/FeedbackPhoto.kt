/*
 * Feedback image held as a nullable Uri, or as a resource id that defaults to 0.
 */
package com.jalvotec.camera.modules.user.data

import android.net.Uri

data class FeedbackPhoto(
    var path: Uri?,
    var resourceId: Int = 0
)

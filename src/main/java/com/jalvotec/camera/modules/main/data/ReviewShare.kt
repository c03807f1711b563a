/*
 * Serializable value holding a notice id, info text, integer status and uuid.
 */
package com.jalvotec.camera.modules.main.data

import java.io.Serializable

data class ReviewShare(val noticeId :Int,val info :String,val status: Int ,val uuid :String):Serializable

/*
 * Serializable request value that pairs an aiId with an imgId.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class AiResultRequest(val aiId: String,val imgId: String) : Serializable

/*
 * Pairs a single image id with a list of AI result ids.
 */
package com.jalvotec.camera.modules.album.data

data class ModifyAiResultRequest(
    val aiIds: List<Int>,
    val imgId: String
)

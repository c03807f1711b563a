/*
 * Serializable request that carries a mutable list of integer ids.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class DeleteRequest(
    var ids: ArrayList<Int>
) : Serializable

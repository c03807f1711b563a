/*
 * Serializable request that pairs an integer flag with a list of integer ids.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class FavoriteRequest(
    var flag: Int,
    var ids: ArrayList<Int>
) : Serializable

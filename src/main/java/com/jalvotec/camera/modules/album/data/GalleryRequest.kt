/*
 * Carries every filter for one gallery query, all as strings except page size and camera type, and
 * is Serializable so it can be passed as one object.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class GalleryRequest(
    val imgId: String,
    val pageSize: Int = 200,
    val did: String,
    val startTime: String,
    val endTime: String,
    val favorite: String,
    val hdOrRegular: String,
    val photoOrVideo: String,
    val animalIds :String,
    val dayNight :String,
    val phases :String,
    val tempMin :String,
    val tempMax :String,
    val pressureMin :String,
    val pressureMax :String,var camTypeId: Int = 2
) : Serializable

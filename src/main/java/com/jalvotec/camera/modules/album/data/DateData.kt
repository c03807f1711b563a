/*
 * Serializable pairing of a string key with an integer value, which defaults to 0.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class DateData(
    val keyObj: String,
    val valueObj: Int = 0
) : Serializable {
    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it and every copy starts
     * unselected.
     */
    var isSelected: Boolean = false
}

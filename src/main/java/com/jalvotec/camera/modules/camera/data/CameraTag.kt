/*
 * Holds a Serializable group name. isSelected sits outside equals and copy.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class CameraTag(

    /**
     * 分组名称
     */
    val tagName: String,


    ):Serializable {
    var isSelected: Boolean = false

}

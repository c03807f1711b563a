/*
 * Mutable image file record whose fileSize stays -1 until it is assigned.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

class ImageInfo : Serializable {
    var fileSize: Int = -1
    var fileName: String = ""
    var hdFilePath: String = ""

}

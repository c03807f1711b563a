/*
 * Serializable recording entry; every field is mutable and defaults to an empty string or zero.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

class RecordedData : Serializable{
    var id: String = ""
    var did: String = ""
    var deviceName: String = ""
    var fileUrl: String = ""
    var videoUrl: String = ""
    var fileType: Int = 0

}

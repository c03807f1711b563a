/*
 * Plain serializable bean for one gallery file. Gson maps the JSON keys "did", "xvalue" and
 * "yvalue" to deviceId, latitude and longitude. All other fields keep their property names, and
 * isPhoto is derived from fileType.
 */
package com.jalvotec.camera.modules.album.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Camera Picture bean class, to get details from camera gallery.
 */
open class PictureDetail : Serializable {
    var id = ""
    var uid = ""

    @SerializedName("did")
    var deviceId = ""
    var deviceName = ""
    var fileName = ""
    var fileUrl = ""
    var fileSize = 0.0
    var fileType = 0
    /**
     * Nullable, unlike fileName and fileUrl, so readers must handle null.
     */
    var hdName: String? = ""
    var hdUrl: String? = ""
    var fileReso = ""
    var hdFileReso = ""
    var hdSize = 0.0
    var hdFlag = 0
    var fileTag = 0
    var createTime = ""

    @SerializedName("xvalue")
    var latitude: Double = 0.0

    @SerializedName("yvalue")
    var longitude: Double = 0.0
    var createTimeStamp: Long = 0
    var pressure : Int = 0
    var favorite = 0
    var isSelected = false
    var fahrenheit = 0
    var download = 0
    /**
     * Starts at -1, not 0.
     */
    var phases : Int = -1
    var aiResult : MutableList<AiResultRequest> = arrayListOf()
    var speciesAiResult : MutableList<SpecieResult> = arrayListOf()
    var cloudDay = 1
    var systemDefault = 0
    var deviceDelStatus = 0
    var thumbVideoUrl = ""
    var typeId = "0"

    /**
     * True only for the ten listed fileType codes; for example, fileType 2 gives false.
     */
    val isPhoto: Boolean
        get() = fileType == 0 || fileType == 1 ||
                fileType == 8 || fileType == 9 || fileType == 17
                || fileType == 18 || fileType == 19
                || fileType == 20 || fileType == 21 || fileType == 22

}

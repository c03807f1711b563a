/*
 * Realm-persisted counterpart of PictureDetail, with a smaller set of fields and the same Gson key
 * mappings.
 */
package com.jalvotec.camera.modules.album.data

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Picture Bean to put data into Realm
 */
open class PictureInfo : RealmObject, Serializable {

    var id = ""
    var uid = ""

    @SerializedName("did")
    var deviceId = ""
    var deviceName = ""
    var fileName = ""
    var fileUrl = ""
    var fileType = 0
    var hdName: String? = ""
    var hdUrl: String? = ""
    var createTime = ""

    @SerializedName("xvalue")
    var latitude: Double = 0.0

    @SerializedName("yvalue")
    var longitude: Double = 0.0
    var typeId = "0"
    var createTimeStamp: Long = 0
    var pressure = 0
    var favorite = 0
    var fahrenheit = 0
    var isSelected = false
    var download = 0
    var hdFlag = 0
    /**
     * Holds AiResult, not AiResultRequest as in PictureDetail, so converting between the two beans
     * needs a mapping.
     */
    var aiResult = RealmList<AiResult>()
    var phases = 0

    /**
     * Realm needs a no-arg constructor. This one also sets phases to -1, overriding the 0
     * initializer so new objects match PictureDetail.
     */
    constructor() {
        id = ""
        uid = ""
        deviceId = ""
        deviceName = ""
        fileName = ""
        fileUrl = ""
        hdName = ""
        hdUrl = ""
        createTime = ""
        typeId = "0"
        phases = -1
        aiResult = RealmList<AiResult>()
    }

}

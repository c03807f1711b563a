/*
 * Holds one gallery file record stored through Realm, with its device, file URLs, type, name,
 * size, resolution and favorite flag. Every property has a default so Realm can create instances
 * without arguments.
 */
package com.jalvotec.commonsdk.data

import io.realm.RealmObject
import java.io.Serializable

/**
 * The class stays open because Realm builds proxy subclasses of its model classes.
 */
open class LocalGalleryInfo : RealmObject(), Serializable {

    var deviceId: String = ""

    var uid: Int = 0

    var id: Int = 0

    var deviceName: String = ""


    var createTimeStamp: Long = 0


    var fileUrl: String = ""

    var hdUrl: String = ""

    var fileType: Int = 0


    var fileName: String = ""

    var fileSize: Int = 0

    var fileReso: String = ""

    var favorite: Int = 0

    /**
     * Renders all twelve fields as name=value pairs, with string values in single quotes.
     */
    override fun toString(): String {
        return "LocalGalleryInfo{" +
                "uid=" + uid +
                ", id=" + id +
                ", deviceId='" + deviceId + '\''.toString() +
                ", deviceName='" + deviceName + '\''.toString() +
                ", createTimeStamp=" + createTimeStamp +
                ", fileUrl='" + fileUrl + '\''.toString() +
                ", hdUrl='" + hdUrl + '\''.toString() +
                ", fileType=" + fileType +
                ", fileName='" + fileName + '\''.toString() +
                ", fileSize=" + fileSize +
                ", fileReso='" + fileReso + '\''.toString() +
                ", favorite=" + favorite +
                '}'.toString()
    }
}

/*
 * Realm-stored, serializable album type; a new object starts with typeId "0" and typeName "Local".
 */
package com.jalvotec.camera.modules.album.data

import io.realm.RealmObject
import java.io.Serializable

open class AlbumType : RealmObject(), Serializable {
    //相册类型id
    var typeId: String = "0"
    //相册类型名称
    var typeName: String = "Local"
    var uid: String = ""
}

/*
 * Realm-stored link from an AI result id to an image id.
 */
package com.jalvotec.camera.modules.album.data

import io.realm.RealmObject
import java.io.Serializable

open class AiResult : RealmObject(), Serializable {

    var aiId: Int = 0
    var imgId:String = ""

}

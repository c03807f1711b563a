/*
 * Mutable order record persisted through Realm. Realm needs the class to be open and every
 * property to have a default so it has a no-argument constructor.
 */
package com.jalvotec.camera.modules.camera.data

import io.realm.RealmObject
import java.io.Serializable

open class OrderInfo : RealmObject(), Serializable {
    var orderId: String =""
    var uid: String = ""
    var status: Int = 0
    var goodsId: String = ""
    var serverIp: String = ""
    var deviceId: String = ""
    var phoneId: String = ""
    var createTime: String = ""
    var updateTime: String = ""
    var googleOrderId : String =""
}

package com.jalvotec.commonsdk.data

//appType 应用类型，默认21
//uid	用户id
//pushEnabled	是否开启推送
class SettingData(
    val id:Int,
    val uid:Int,
    val appType:Int = 21,
    var pushEnabled: Int    ) {
}

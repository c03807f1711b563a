package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 *相机设置值
 */
data class CameraSetValue(
    /*
        相机唯一标识
    */
    var did: String,
    val menu: String,
    val setKey: String,
    val layout: Int,//分组
    val setName: String,
    val setDesc: String,
    val groupId: Int,//对应分组的值 如 1 就是 id 1 对应的分组
    val setDescOut: String,
    val setOrder: Int,//order value
    val isPro: Int, //0:未选中; 1:选中
    val value: List<CameraSetValueItem>,
) : Serializable

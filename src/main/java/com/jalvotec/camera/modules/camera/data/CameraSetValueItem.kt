/*
 * Holds one camera setting option. Only value and isSelected can change after construction, and
 * the item is Serializable.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class CameraSetValueItem(

    /**
     * 参数名
     */
    val valuekey: String,

    /**
     * 当前值
     */
    var value: String,

    /**
     * 控件ID
     */
    val control: Int,

    /**
     * 数值名字
     */
    val valueName: String,

    /**
     * 数值信息
     */
    val valueInfo: String,

    /**
     * 数值排序
     */
    val valueOrder: Int,

    /**
     * 数值说明
     */
    val valueDesc: String,

    /**
     * 是否是pro功能
     */
    val isPro: Int,

    ):Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString all ignore it.
     */
    var isSelected: Boolean = false
}

package com.jalvotec.camera.modules.main.data

import java.io.Serializable

/**
 * 弹窗信息
 */
data class PopupData(
    val id: Int,
    val title: String?,          //标题，可不传
    val content: String?,                  //内容，可不传
    val pageFlag: String,          //所属页面类型
    val jumpButtonLink: String?,  //按钮跳转链接
    val jumpButtonName: String?,  //按钮名字
    val popupImg: String?,   //弹窗图片链接
    val closeButtonName: String?, //关闭按钮
    val displayDuration: Int
): Serializable

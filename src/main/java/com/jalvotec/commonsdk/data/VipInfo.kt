package com.jalvotec.commonsdk.data

import java.io.Serializable

/**
 * vip会员权益
 * @param planLevel 权益等级
 * @param cloudStorage 云存储天数
 * @param aiViewCount AI查看限制
 * @param birdChatText AI鸟语聊天限制
 * @param imageSize 导出图片尺寸
 * @param videoSize 导出视频尺寸
 * @param videoLength 导出视频长度
 * @param cloudStorageSize 云存储空间
 * @param smartRemind 云存储鸟被拍照提醒
 * @param shareNumber 分享通知次数
 * @param deviceNumber 关联设备数量
 * @param getHdFile 获取原文件
 */
data class VipInfo(
    val planLevel: Int,
    val cloudStorage: Int,
    val aiViewCount: Int,
    var birdChatText: Int,
    val birdChatImg: Int,
    val birdFilter: Int,
    val imageSize: String,
    val videoSize: String,
    val videoLength: String,
    val cloudStorageSize: Int,
    val smartRemind: Int,
    val shareNumber: Int,
    val deviceNumber: Int,
    val getHdFile: Int
) : Serializable

package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * Java serialization also writes plan, so PlanItem must itself be Serializable or writing throws.
 */
data class GiftRedeem(
    val code: String,//礼品码
    var codeType: Int,// 1 代表文本 2 代表二维码
    val gmtExpire: String,// 过期时间
    val gmtExpireStamp: Long,//过期时间时间戳
    val status: Int,//  使用状态
    val plan: PlanItem,//套餐信息
    val gmtUpdate: String,// 最后一次更新时间
    val gmtUpdateStamp: Long,// 最后一次更新时间时间戳
) : Serializable

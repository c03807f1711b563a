/*
 * Serializable subscription state; planLevel and vipinfo are mutable, while defaultInfo holds the
 * default plan's VipInfo.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class SubscribeInfo(
    var planLevel: Int,
    val planType: Int,
//    购买来源
    val buyOrigin: Int,
//    订阅计划到期时间
    val expireTimestamp: Long,
//    默认套餐信息
    val defaultInfo: VipInfo,
    var vipinfo: VipInfo
) : Serializable{

}

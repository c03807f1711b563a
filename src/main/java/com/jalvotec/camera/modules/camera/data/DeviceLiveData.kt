/*
 * Immutable Serializable record of live-stream flags, with the granted seconds split between the
 * plan and the wallet.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class DeviceLiveData (
    //是否启用
    val liveTrue: Int,
    //判断当天是否启用计划任务，如果启用，值为1，否则为0
    val planFlag: Int,
    //套餐赠送
    val planLiveSec:Int,
    //钱包赠送
    val walletLiveSec:Int
):Serializable

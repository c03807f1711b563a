package com.module.googlepay.listener

/**
 * 检测 BillingClient 是否 连接成功的监听
 */
interface OnCheckBillingClientConnectListener {
    /**
     * Takes no arguments, so a failed connection is not reported here.
     */
    fun onConnect()
}

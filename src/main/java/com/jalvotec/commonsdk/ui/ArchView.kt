package com.jalvotec.commonsdk.ui

/**
 * 基础Activity/Fragment
 */
interface ArchView {
    /**
     * 初始化UI
     * 在子类中实现
     */
    fun onSetupUI()

    /**
     * 加载数据
     * 在子类中实现
     */
    fun onLoadData(isRefresh: Boolean)

    /**
     * 是否已初始化
     */
    val isInitialized: Boolean
}

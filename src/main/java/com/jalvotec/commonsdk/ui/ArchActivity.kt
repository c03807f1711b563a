/*
 * Base activity: onCreate turns on edge-to-edge drawing, gives the status bar a white color with
 * dark icons, sets contentLayoutId as the content view, then runs onSetupUI and then
 * onLoadData(isRefresh = true), so the views exist before data loads.
 */
package com.jalvotec.commonsdk.ui

import android.graphics.Color
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

import ezy.ui.systemui.SystemUI

/**
 * 基础Activity
 */
abstract class ArchActivity(
    @LayoutRes val contentLayoutId: Int
) : FragmentActivity(), ArchView {

    /**
     * Stays false until onSetupUI and the first onLoadData have returned.
     */
    final override var isInitialized: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 启用沉浸式状态栏
        enableEdgeToEdge()

        // 使用 SystemUI 设置状态栏
        SystemUI.statusBar(this)
            .color(Color.WHITE)
            .dark(true)

        // 设置布局内容
        setContentView(contentLayoutId)

        // 初始化UI
        onSetupUI()

        // 加载数据
        onLoadData(isRefresh = true)

        isInitialized = true
    }

    override fun onLoadData(isRefresh: Boolean) {
        // 子类实现
    }
}

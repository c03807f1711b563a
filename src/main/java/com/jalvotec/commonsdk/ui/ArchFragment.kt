package com.jalvotec.commonsdk.ui

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 基础Fragment: the fragment counterpart of [ArchActivity]. Once the view exists it runs
 * onSetupUI and the first onLoadData, then marks itself initialized.
 */
abstract class ArchFragment(
    @LayoutRes val contentLayoutId: Int
) : Fragment(contentLayoutId), ArchView {

    final override var isInitialized: Boolean = false
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化UI
        onSetupUI()

        // 加载数据
        onLoadData(isRefresh = true)

        isInitialized = true
    }

    /**
     * Empty default, so only subclasses that load data override it.
     */
    override fun onLoadData(isRefresh: Boolean) {
    }
}

package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DelegatingObserverAdapter(private val function: (v: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // 包装同一函数的观察者视为相等
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers land in the same bucket in
     * observer sets.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

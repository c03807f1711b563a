/*
 * Wraps a function as a LiveData Observer that passes each changed value to that function.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(private val function: (Any?) -> Unit) :Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, so the same function wrapped twice
     * counts as one observer; hashCode hashes the same function.
     */
    override
    fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override
    fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value:Any?) {
        function.invoke(value)
    }
}

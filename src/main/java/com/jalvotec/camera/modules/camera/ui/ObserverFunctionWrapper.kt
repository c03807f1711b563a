/*
 * Adapts a plain function to a LiveData Observer and passes each onChanged value straight to it.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function are equal, which matches hashCode below, since
        // both use the wrapped function.
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}

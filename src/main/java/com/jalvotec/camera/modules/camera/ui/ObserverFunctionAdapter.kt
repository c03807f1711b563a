/*
 * Wraps a Kotlin function as a LiveData Observer that passes each new value to it; equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Converts a lambda observer to LiveData observer.
 */
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && (function == other.getFunctionDelegate())

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}

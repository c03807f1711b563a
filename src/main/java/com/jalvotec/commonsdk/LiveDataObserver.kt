/*
 * Adapts a Kotlin function to a LiveData Observer.
 */
package com.jalvotec.commonsdk

import androidx.lifecycle.Observer

internal class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality follows the wrapped function, so a new wrapper can remove an earlier one.
     */
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

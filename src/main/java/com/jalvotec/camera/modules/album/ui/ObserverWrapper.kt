/*
 * Adapts a plain function into a LiveData Observer. Each changed value is passed to the function,
 * and its result is dropped.
 */
package com.jalvotec.camera.modules.album.ui

import androidx.lifecycle.Observer

internal class ObserverWrapper(private val function: (Any?) -> Any?): Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }
}

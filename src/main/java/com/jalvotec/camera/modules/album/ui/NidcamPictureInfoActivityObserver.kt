/*
 * Adapts a plain function into a LiveData Observer forwarding each value.
 */
package com.jalvotec.camera.modules.album.ui

import androidx.lifecycle.Observer

private fun observerOf(function: (Any) -> Unit): Observer<in Any> {
    return Observer {
        function.invoke(it)
    }
}

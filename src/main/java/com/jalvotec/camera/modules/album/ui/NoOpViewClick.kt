/*
 * Empty click handler for places that need a view callback but no action.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View

internal object NoOpViewClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        // ignore
    }
}

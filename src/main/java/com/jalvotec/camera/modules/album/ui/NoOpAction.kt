/*
 * Empty action for callers that need a Function0 but nothing to do.
 */
package com.jalvotec.camera.modules.album.ui

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // ignore
    }
}

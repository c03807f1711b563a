/*
 * A shared callback that does nothing when invoked.
 */
package com.jalvotec.camera.modules.album.ui

object OpenPermissionNoopAction : () -> Unit {
    override fun invoke() {
    }
}

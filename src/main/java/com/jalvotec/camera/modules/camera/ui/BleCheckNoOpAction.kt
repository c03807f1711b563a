/*
 * Callback with no arguments that does nothing when invoked, for places that require an action.
 */
package com.jalvotec.camera.modules.camera.ui

internal object BleCheckNoOpAction : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}

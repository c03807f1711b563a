package com.jalvotec.camera.modules.camera.ui

/**
 * Empty BLE permission action.
 */
object EmptyBlePermissionAction : () -> Unit {
    /**
     * No-op, for callers that must pass an action but want no effect.
     */
    override fun invoke() {}
}

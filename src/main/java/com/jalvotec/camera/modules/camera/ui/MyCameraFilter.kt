/*
 * Predicate over CameraItem that keeps only the items whose deviceId is not in the given set.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.camera.modules.camera.data.CameraItem

internal class MyCameraFilter(private val bDeviceIds: Set<String>) : (CameraItem) -> Boolean {
    override fun invoke(it: CameraItem): Boolean {
        // With an empty set, every item passes.
        return !bDeviceIds.contains(it.deviceId)
    }
}

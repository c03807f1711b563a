/*
 * Predicate that keeps camera items whose deviceId is not in the given set, for example in a
 * filter call.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.camera.modules.camera.data.CameraItem

class NotInDeviceIdsFilter(private val bDeviceIds: Set<String>) : (CameraItem) -> Boolean {
    override fun invoke(device: CameraItem): Boolean{
        return !bDeviceIds.contains(device.deviceId)
    }
}

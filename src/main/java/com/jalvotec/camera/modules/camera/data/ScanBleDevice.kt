package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class ScanBleDevice(var name: String,
                         var mac: String
) : Serializable{
    /**
     * Excluded from equals and hashCode, and copies start unselected.
     */
    var isSelected = false
}

package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class ScanBleDevice(var name: String,
                         var mac: String
) : Serializable{
    /**
     * Excluded from equals and hashCode, and copies start unselected.
     */
    var isSelected = false

    /** The name the screens also use for isSelected (its JVM accessors are named apart). */
    var selected: Boolean
        @JvmName("selected") get() = isSelected
        @JvmName("selected") set(value) { isSelected = value }
}

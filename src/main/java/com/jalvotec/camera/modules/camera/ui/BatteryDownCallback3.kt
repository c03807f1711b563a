/*
 * A callback object that does nothing when invoked and returns Unit.
 */
package com.jalvotec.camera.modules.camera.ui

internal object BatteryDownCallback3 : () -> Unit {
    override fun invoke() {

    }
}

/*
 * Watches Bluetooth adapter state changes by registering a broadcast receiver that forwards each
 * change to onStateChanged, and reads the current state on demand.
 */
package com.ixreno

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter

class BluetoothStateMonitor(private val context: Context, private val onStateChanged: (Int) -> Unit) {

    private val receiver = BluetoothStateReceiver(onStateChanged)

    fun register() {
        // Each register call should be paired with one unregister.
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    fun unregister() {
        // Android throws IllegalArgumentException if this receiver is not currently registered.
        context.unregisterReceiver(receiver)
    }

    fun getCurrentState(): Int {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Returns BluetoothAdapter.ERROR when the device has no Bluetooth adapter.
        return adapter?.state ?: BluetoothAdapter.ERROR
    }
}

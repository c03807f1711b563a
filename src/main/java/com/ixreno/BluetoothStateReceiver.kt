package com.ixreno

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands each new Bluetooth adapter state (BluetoothAdapter.STATE_*) of an ACTION_STATE_CHANGED
 * broadcast to [onStateChanged]. BluetoothStateMonitor registers it.
 */
class BluetoothStateReceiver(private val onStateChanged: (Int) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            onStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
        }
    }
}

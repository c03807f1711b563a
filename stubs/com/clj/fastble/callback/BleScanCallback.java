// Stand-in for the FastBle library (com.clj.fastble), which is not served: the scan callback.
// Written in Java like the library, so that Kotlin callers may override onScanning and
// onScanFinished with either nullable or non-null parameter types (the tree does both).
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    /** Called at once: true when the scan began, false when Bluetooth is off or a scan is running. */
    public abstract void onScanStarted(boolean success);

    /** Called once for each newly found device that passes the scan rule. */
    public abstract void onScanning(BleDevice bleDevice);

    /** Called when the scan times out or is cancelled, with every device found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);

    /** Called for every advertisement that passes the scan rule, repeats included. */
    public void onLeScan(BleDevice bleDevice) {
    }
}

/*
 * Fixed UUID strings for one GATT service and its characteristics.
 */
package com.ixreno

object BleUUIDConst {

    const val SERVICE_UUID = "a715c28d-f88c-4570-a160-08dcd6d14986"
    /**
     * WRITE_UUID and NOTIFY_UUID hold the same string, so they name one characteristic.
     */
    const val WRITE_UUID = "c1b2901e-1f01-4691-8f73-d34b45fe22c8"
    const val READ_UUID = "f06b4f74-2aab-4946-accf-c2f36be0047a"
    const val NOTIFY_UUID = "c1b2901e-1f01-4691-8f73-d34b45fe22c8"
}

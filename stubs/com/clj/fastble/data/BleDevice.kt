// Stand-in for the FastBle library (com.clj.fastble), which is not served: the BleDevice a scan
// reports or a connection holds. Callers read only its advertised name and MAC address.
package com.clj.fastble.data

class BleDevice(val name: String, val mac: String) {

    override fun toString(): String = "BleDevice{name=$name, mac=$mac}"
}

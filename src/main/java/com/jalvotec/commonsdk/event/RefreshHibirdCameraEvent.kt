/*
 * Event carrying a PPCSModel, an integer type, and an optional wifiInfo.
 */
package com.jalvotec.commonsdk.event

import com.p2p.model.PPCSModel

class RefreshHibirdCameraEvent(val model: PPCSModel, val type: Int, val wifiInfo: String = "") {
}

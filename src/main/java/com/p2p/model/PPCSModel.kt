/*
 * Serializable connection data whose constructor fields are read-only; only mSessionModel can
 * change.
 */
package com.p2p.model

import java.io.Serializable

/**
 * 连接P2P服务需要的数据
 */
data class PPCSModel(
    val did: Int,
    val imei: String,
    val initString: String,
    val initStringApp: String,
    val p2pKey: String? = "",
    val wakeupKey: String,
    val wakeupServerIps: String,
    val apiLicense: String,
    val syDid: String
) : Serializable {
    /**
     * Starts null and is not set by the constructor.
     */
    var mSessionModel: SessionModel? = null
}

/*
 * Serializable value pairing a domain name and server name with an area id.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class PartServerData(
    val domainName: String,
    val serverName: String,
    val areaId: String
): Serializable

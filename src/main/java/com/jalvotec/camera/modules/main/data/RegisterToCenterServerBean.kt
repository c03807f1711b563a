/*
 * Holds a domain name and an IP address, both as non-null strings.
 */
package com.jalvotec.camera.modules.main.data

data class RegisterToCenterServerBean(
    val domainName: String,
    val ip: String,
)

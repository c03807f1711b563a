/*
 * Serializable push notification payload; only jumpPath is mutable, and every other field is fixed
 * at construction.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

class PushData (
    var jumpPath: String,
    val did: String,
    val uid: String,
    val count: String,
    val deviceType: String,
    val message: String,
    val pushType: String
    ): Serializable

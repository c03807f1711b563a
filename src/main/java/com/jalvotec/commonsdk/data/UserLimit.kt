/*
 * Holds a uuid with Int flags and a Long forbid end timestamp.
 */
package com.jalvotec.commonsdk.data

class UserLimit(
    val uuid: String,
    val starLevel: Int,
    val ugcFlag: Int,
    val chatGroupFlag: Int,
    val ugcForbid: Int,
    val forbidEndTimeStamp: Long
)

/*
 * Immutable pair of a device id and a shareAuto value, not Serializable.
 */
package com.jalvotec.commonsdk.data

data class ChangeShareAuto(
        val did: Int,
        val shareAuto: Int
)

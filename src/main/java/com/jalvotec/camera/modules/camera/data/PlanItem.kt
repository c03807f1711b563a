/*
 * Holds one plan entry as immutable values; implementing java.io.Serializable lets the whole
 * object be written through Java serialization.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class PlanItem(
    val inappId: String,
    val name: String,
    val level:Int,
    val planType:Int,
    val price: Double,
    val discountPrice: Double,
    val symbol: String,
    val planDays: String,
    val pic: String,
    val hdCount:Int,
    val liveStream:Int,
    val cloudDays:String,
    val info:String,
    val description: String
    ):Serializable

/*
 * Holds one product's fields as Serializable data, plus a selection flag that can change.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class ProductItem(
    val inappId:String,
    val name: String,
    val type:Int,
    val price: Double,
    val discountPrice: Double,
    val symbol: String,
    val count:Int,
    val info:String,
    val description: String,
    val planType:Int,
    val productType: Int,
    val level: Int,
    val benefitDetails: BenefitDetails,
    val tag:Int
    ):Serializable{
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; starts
     * false.
     */
    var isSelected:Boolean = false
}

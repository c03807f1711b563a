package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName

/**
 * loginUrl is the only var, so it alone can change after construction. The gateway's JSON keys
 * are capitalised (CouponDiscount, LoginUrl, EndTime, CouponType).
 */
class CouponData(
    @SerializedName("CouponDiscount") val couponDiscount: String,
    @SerializedName("LoginUrl") var loginUrl: String,
    @SerializedName("EndTime") val endTime: Long,
    // MonthPlan、QuarterPlan
    @SerializedName("CouponType") val couponType: String
)

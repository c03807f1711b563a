package com.jalvotec.camera.modules.camera.data

/**
 * LoginUrl is the only var, so it alone can change after construction.
 */
class CouponData(
    val CouponDiscount: String,
    var LoginUrl: String,
    val EndTime: Long,
    // MonthPlan、QuarterPlan
    val CouponType: String
)

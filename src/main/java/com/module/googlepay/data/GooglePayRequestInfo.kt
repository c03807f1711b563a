package com.module.googlepay.data

/**
 * Only productId, accountId and profileId are required; replacement mode defaults to 2.
 */
class GooglePayRequestInfo(
        val productId: String,  // Google Play Store 的 Sub's productId
        val accountId: String,  // 应用内用户唯一id
        val profileId: String,  // 应用内用户角色唯一id
        // 升级、降级策略
        val subscriptionReplacementMode: Int = 2,
        // 从已有的付款凭证发起购买的订阅ID
        val oldPurchaseToken: String = ""
)

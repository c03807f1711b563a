package com.module.googlepay.constant

/**
 * Plain Int codes, 1001 to 1004, matching onFailure(errorCode: Int).
 */
object GooglePayErrorCode {
    /** 参数错误 */
    const val ERROR_PARAMETER_EMPTY = 1001
    /** Google 支付失败 */
    const val ERROR_GOOGLE_PAY_FAIL = 1002
    /** 找不到产品 */
    const val ERROR_PRODUCT_NOT_FOUND = 1003
    /** Google 网络错误 */
    const val ERROR_GOOGLE_NETWORK = 1004
}

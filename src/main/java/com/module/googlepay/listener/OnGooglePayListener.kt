/*
 * Callbacks for a completed purchase, a user cancellation or a numeric failure code.
 */
package com.module.googlepay.listener

import com.android.billingclient.api.Purchase

interface OnGooglePayListener {

    fun onPaySuccess(purchase: Purchase)

    fun onUserCancel()

    fun onFailure(errorCode: Int)

}

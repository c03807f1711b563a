/*
 * Debug log helpers; the two-argument form checks the isShowLog switch first.
 */
package com.module.googlepay.utli

object GoogleLogUtil {

    var isShowLog: Boolean = true

    fun d(msg: String) {
    }

    fun d(tag: String, msg: String) {
        if (isShowLog) {
            "$tag $msg"
        }
    }

}

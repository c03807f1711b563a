/*
 * Stores the user's consent to the privacy policy and to its dialog as booleans in
 * SharedPreferences named after the package. Each flag has a getter and a setter overload, and
 * both use the key constants below. A one-time initialization is meant to run after consent.
 */
@file:JvmName("UtilKt")

package com.jalvotec.camera.modules.main.util

import android.app.Application
import android.content.Context

import androidx.core.content.edit

import kotlin.concurrent.thread

import timber.log.Timber

const val isAgreedPrivacyPolicy = "isAgreedPrivacyPolicy"
const val isAgreedPrivacyPolicyDialog = "isAgreedPrivacyPolicyDialog"


/**
 * Set by the first initAfterUserAgreePolicy call, so every later call returns early.
 */
private var sInit = false

/**
 * 用户同意隐私政策之后 执行的初始化
 */
fun initAfterUserAgreePolicy(app: Application) {
    if (sInit) {
        return
    }
    Timber.e("init after user agree")
    thread {  }
    sInit = true
}

fun isAgreedPrivacyPolicy(app: Application): Boolean {
    // Returns false when the key was never written.
    return app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean(isAgreedPrivacyPolicy, false)
}
fun isAgreedPrivacyPolicyDialog(app: Application): Boolean {
    return app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean(isAgreedPrivacyPolicyDialog, false)
}

fun isAgreedPrivacyPolicy(app: Application, isAgreed: Boolean) {
    // androidx edit defaults to commit=false, so the write is applied asynchronously.
    app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit {
        putBoolean(isAgreedPrivacyPolicy, isAgreed)
    }
}
fun isAgreedPrivacyPolicyDialog(app: Application, isAgreed: Boolean) {
    app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit {
        putBoolean(isAgreedPrivacyPolicyDialog, isAgreed)
    }
}

/*
 * Makes a toolbar's navigation icon trigger the given activity's back action.
 */
package com.jalvotec.commonsdk.extenstion

import android.app.Activity

import androidx.appcompat.widget.Toolbar

/**
 * 将 Toolbar 变为返回按钮
 */
fun Toolbar.navigationAsBackButton(activity: Activity) {
    this.setNavigationOnClickListener { activity.onBackPressed() }
}

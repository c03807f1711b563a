/*
 * Event object carrying one read-only Boolean, isShow.
 */
package com.jalvotec.commonsdk.event

class RefreshBirdStateEvent(val isShow: Boolean) {
    //是否显示
}

/*
 * Event with one flag, needLive, false unless the sender passes true.
 */
package com.jalvotec.commonsdk.event

class RefreshSurfaceEvent(val needLive: Boolean = false) {
    //是否需要重新直播
}

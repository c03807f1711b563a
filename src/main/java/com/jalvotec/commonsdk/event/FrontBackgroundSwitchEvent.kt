package com.jalvotec.commonsdk.event

/**
 * 前后台切换事件
 */
class FrontBackgroundSwitchEvent(val type: Int) {
}

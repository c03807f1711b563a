package com.jalvotec.commonsdk.event

/**
 * 前后台切换事件
 */
class NewFrontBackgroundSwitchEvent(val type: Int) {
}

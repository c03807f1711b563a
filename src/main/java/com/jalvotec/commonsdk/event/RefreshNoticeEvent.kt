package com.jalvotec.commonsdk.event

/**
 * 刷新推送事件
 */
class RefreshNoticeEvent {
}

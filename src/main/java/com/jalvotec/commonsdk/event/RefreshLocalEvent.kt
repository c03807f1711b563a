package com.jalvotec.commonsdk.event

/**
 * 刷新本地视频事件
 */
class RefreshLocalEvent {
}

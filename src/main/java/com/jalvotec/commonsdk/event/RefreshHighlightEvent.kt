package com.jalvotec.commonsdk.event

/**
 * 刷新视频精彩事件
 */
class RefreshHighlightEvent {
}

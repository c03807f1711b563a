package com.jalvotec.commonsdk.event

/**
 * WebSocket消息事件
 */
class WebSocketMessageEvent(val message: String, val isEnd: Boolean, val isError: Boolean = false) {
}

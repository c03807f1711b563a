package com.jalvotec.commonsdk.event

/**
 * 显示抽屉面板事件
 */
class ShowLeftMenuEvent {
}

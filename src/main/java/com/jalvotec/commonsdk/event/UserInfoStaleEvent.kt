package com.jalvotec.commonsdk.event

/**
 * 用户信息失效事件
 */
class UserInfoStaleEvent {
}

package com.jalvotec.commonsdk.event

/**
 * 刷新收藏事件
 */
class RefreshFavoritesEvent {
}

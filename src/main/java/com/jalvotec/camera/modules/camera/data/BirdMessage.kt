package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * 主要用来展示聊天列表
 * @param isSelf 是否是自己发送的消息
 * @param content 消息内容
 */
class BirdMessage(
    var isSelf: Boolean,
    var content: String,
    val messages: List<MessageElem>,
    var isError: Boolean = false,
) : Serializable

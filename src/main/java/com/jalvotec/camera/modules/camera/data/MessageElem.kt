package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * 消息内容
 **/

 class MessageElem(val type: String, val text: String?, val image_url: ImageElem? = null):Serializable

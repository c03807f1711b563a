/*
 * Wraps an ordered list of MessageRequest messages in one serializable request body.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

class MessageRequestData(
    val messages:List<MessageRequest>
):Serializable

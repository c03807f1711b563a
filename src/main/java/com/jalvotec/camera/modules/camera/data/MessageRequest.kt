/*
 * One message pairing a role, which defaults to "user", with its content elements.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

class MessageRequest (
    val role: String="user",
    val content: List<MessageElem>
): Serializable

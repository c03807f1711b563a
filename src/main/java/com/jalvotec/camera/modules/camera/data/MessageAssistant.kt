package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * The robot's answer to chatGptResult: the speaking role ("assistant") and its text, the reply
 * counterpart of MessageRequest.
 */
class MessageAssistant(
    val role: String = "assistant",
    val content: String? = null
) : Serializable

package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * The picture part of a Dr.Bird message: MessageElem.image_url, sent as {"url": ...}.
 * Serializable because MessageElem is.
 */
data class ImageElem(val url: String) : Serializable

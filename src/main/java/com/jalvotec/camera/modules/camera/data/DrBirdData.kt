/*
 * Mutable, Serializable holder of message, share and image-message counts; equality compares
 * identity.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

class DrBirdData(
    var msgCount: Int,
    var sendMsgCount: Int,
    var shareCount: Int,
    var sendImgMsgCount: Int,
    var imgMsgCount: Int
) : Serializable

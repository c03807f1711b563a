/*
 * Serializable pairing of a nested image URL holder with a type string.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class DrBirdImgData(var image_url: DrBirdImgUrlData, var type:String) :
    Serializable

/*
 * Serializable wrapper around one URL string, nested by DrBirdImgData as image_url.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class DrBirdImgUrlData(var url:String):Serializable

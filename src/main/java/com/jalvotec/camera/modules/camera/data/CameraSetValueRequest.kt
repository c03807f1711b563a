/*
 * Pairs a menu name with its list of setting items. The pair is Serializable.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class CameraSetValueRequest(

    val menu:String,

    val value: List<CameraSetValueItem>,

    ):Serializable

/*
 * Pairs a numeric id with a name as a small Serializable value.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class RemindItem(
    val id:Int,
    val name:String
):Serializable

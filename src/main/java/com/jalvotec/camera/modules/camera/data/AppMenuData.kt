/*
 * Serializable menu entry that can nest further entries of the same type through its nullable,
 * mutable children list.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class AppMenuData(
    val androidUrl: String,
    val name: String,
    val icon: String,
    val status: Int,
    val location: Int,
    var children: List<AppMenuData>?,
    val nameKey: String? = ""
):Serializable

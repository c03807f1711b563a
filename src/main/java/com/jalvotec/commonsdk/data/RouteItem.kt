/*
 * Serializable route entry: Android URL plus name key, icon, name and description.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class RouteItem (
    val androidUrl: String ,
    val nameKey: String,
    val icon: String,
    val name: String,
    val description: String
): Serializable

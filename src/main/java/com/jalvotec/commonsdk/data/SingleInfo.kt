package com.jalvotec.commonsdk.data

import java.io.Serializable

/**
 * One choice of a single-choice profile field: id is what the profile stores, name what is shown.
 */
class SingleInfo(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
) : Serializable

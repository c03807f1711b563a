/*
 * Holds a user's profile as plain strings and, being Serializable, can go through Java object
 * serialization.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

/**
 * Only userEmail is fixed after construction; every other field is var and can be changed in
 * place.
 */
data class UserInfo(
    var nickName: String,
    val userEmail: String,
    var avatar: String,
    var gender: String,
    var birthday: String,
    var phoneNumber: String,
    var region: String,
    var address: String,
    var bio: String,
    var profession: String,
    var education: String,
    var hobby: String,
    var huntingExper: String,
    var huntingGroundType: String,
    var huntingGroundSize: String
) : Serializable

/*
 * Carries a signed-in user's ids, token, email, password, date format, area and role; only the
 * email can be reassigned.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class LoginInfo(
        val uid: Int,
        val uuid: String,
        val userToken: String,
        var userEmail: String,
        val userPwd: String,
        val dateFormat: String,
        val areaId: Int,
        val userRole: Int,
        val existPwd: Int
) :Serializable

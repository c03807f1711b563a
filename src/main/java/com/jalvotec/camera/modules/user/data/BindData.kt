/*
 * Pairs an integer open type with a user email; both fixed.
 */
package com.jalvotec.camera.modules.user.data

class BindData(val openType: Int, val userEmail: String)

/*
 * Mutable, Serializable pair of integer uid and session_id; equality compares identity.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

class DrBirdUidData(var uid:Int, var session_id:Int):Serializable

/*
 * Mutable, Serializable text and type pair; not a data class, so equality compares identity.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

class DrBirdTextData(var text: String, var type:String) : Serializable

/*
 * Serializable wrapper holding a list of integer image ids.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class SetIsDownload(var imgIds: ArrayList<Int>) : Serializable

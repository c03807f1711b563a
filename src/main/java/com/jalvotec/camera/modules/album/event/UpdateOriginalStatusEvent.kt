/*
 * Event payload wrapping one PictureDetail; it carries no other state.
 */
package com.jalvotec.camera.modules.album.event

import com.jalvotec.camera.modules.album.data.PictureDetail

class UpdateOriginalStatusEvent(val info:PictureDetail)

/*
 * Event payload carrying a read-only map from string keys to integer lists.
 */
package com.jalvotec.camera.modules.album.event

class UpdatePictureAIEvent(val aiList: Map<String, List<Int>>)

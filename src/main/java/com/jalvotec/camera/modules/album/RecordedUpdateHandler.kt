/*
 * Route handler that copies a recorded item from the request extras into a new PictureInfo, then
 * hands it to the download manager to be inserted into the database.
 */
package com.jalvotec.camera.modules.album

import com.jalvotec.camera.modules.album.data.PictureInfo
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.commonsdk.data.RecordedData
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class RecordedUpdateHandler : RouteHandler {
    override fun handle(request: Request) {
        // Throws if the "record" extra is missing or is not a RecordedData.
        val data = request.getExtras()["record"] as RecordedData
        val pictureInfo = PictureInfo()
        pictureInfo.id = data.id
        pictureInfo.deviceId = data.did
        pictureInfo.deviceName = data.deviceName
        pictureInfo.fileType = data.fileType
        pictureInfo.fileUrl = data.fileUrl
        pictureInfo.hdUrl = data.videoUrl
        fileDownLoadManager.insertRecordedToDB("1", pictureInfo)
    }

}

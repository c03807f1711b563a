/*
 * Suspend block that shows a camera's cached preview snapshot, or a default image with a
 * tap-to-see hint when there is none. The file is decoded on the calling coroutine's context, and
 * the views are only touched after switching to Dispatchers.Main. The decoded Bitmap goes into the
 * supplied Ref.ObjectRef rather than being returned.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.TextView
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPreviewBitmapAction(private val item: CameraItem, private val bitmap: Ref.ObjectRef<Bitmap?>, private val statusView: TextView, private val imageView: ImageView, private val fragment: CameraFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val fileName = "camera_" + item.deviceId + ".jpg"
        // The file name comes from the device id, so device 42 gives camera_42.jpg. The file is
        // decoded only if it exists, wifiInfo is non-empty and the camera is not asleep.
        if (FileUtilsAndroid29.hasLiveFile(fileName) && item.wifiInfo.isNotEmpty() && !item.isSleep) {
            try {
                bitmap.element = BitmapFactory.decodeFile(FileUtilsAndroid29.hibirdFilePath + fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        withContext(Dispatchers.Main){
            // If element is still null at this point, the default image and the tap-to-see text
            // are shown instead.
            if (bitmap.element != null) {
                statusView.text = ""
                imageView.setImageBitmap(bitmap.element)
            } else {
                imageView.setImageResource(R.drawable.xxhdpi_player_bg_default)
                statusView.text = fragment.resources.getString(R.string.tap_to_see)
            }
        }
    }
}

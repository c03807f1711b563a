/*
 * Builds ISelectPicture wrappers over the AndroidX activity-result contracts, one factory per
 * contract. Each factory hands the given ActivityResultRegistry and a new contract to
 * SelectPictureImpl. The returned wrapper's type parameters match its contract's, so the caller
 * launches with the contract's input and gets its output in the callback. pickVisualMediaLaunch is
 * the only member that launches at once instead of returning a wrapper.
 */
package com.jalvotec.commonsdk.util.selectalbum

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 对ActivityResultContracts中的函数进行的一次封装
 */
object SelectPictureUtils {

    /**
     * The String input is the suggested name for the new document, and the result Uri is null when
     * nothing is created.
     */
    @JvmStatic
    fun createDocument(registry: ActivityResultRegistry): ISelectPicture<String, Uri?> {
        return SelectPictureImpl(registry, ActivityResultContracts.CreateDocument())
    }

    @JvmStatic
    fun getContents(registry: ActivityResultRegistry): ISelectPicture<String, Uri?> {
        return SelectPictureImpl(registry, ActivityResultContracts.GetContent())
    }

    /**
     * Takes the same MIME filter as getContents, but the result is a list that is empty when
     * nothing is picked.
     */
    @JvmStatic
    fun getMultipleContents(registry: ActivityResultRegistry): ISelectPicture<String, List<Uri>> {
        return SelectPictureImpl(registry, ActivityResultContracts.GetMultipleContents())
    }

    /**
     * The input is an array of accepted MIME types rather than a single filter.
     */
    @JvmStatic
    fun openDocument(registry: ActivityResultRegistry): ISelectPicture<Array<String>, Uri?> {
        return SelectPictureImpl(registry, ActivityResultContracts.OpenDocument())
    }

    /**
     * The nullable input Uri is an optional starting location for the directory picker.
     */
    @JvmStatic
    fun openDocumentTree(registry: ActivityResultRegistry): ISelectPicture<Uri?, Uri?> {
        return SelectPictureImpl(registry, ActivityResultContracts.OpenDocumentTree())
    }

    @JvmStatic
    fun openMultipleDocuments(registry: ActivityResultRegistry): ISelectPicture<Array<String>, List<Uri>> {
        return SelectPictureImpl(registry, ActivityResultContracts.OpenMultipleDocuments())
    }

    /**
     * No input is needed, so launch it with null.
     */
    @JvmStatic
    fun pickContact(registry: ActivityResultRegistry): ISelectPicture<Void?, Uri?> {
        return SelectPictureImpl(registry, ActivityResultContracts.PickContact())
    }

    /**
     * maxItems caps how many items the picker lets the user select.
     */
    @JvmStatic
    fun pickMultipleVisualMedia(
        maxItems: Int,
        registry: ActivityResultRegistry
    ): ISelectPicture<PickVisualMediaRequest, List<Uri>> {
        return SelectPictureImpl(
            registry,
            ActivityResultContracts.PickMultipleVisualMedia(maxItems)
        )
    }

    /**
     * ImageOnly：保证选中项的类型为图片
     * VideoOnly：保证选中项的类型为视频
     * SingleMimeType：保证选中项的类型为指定类型
     * ImageAndVideo：该类型为默认类型，选中项可为图片或视频
     */
    @JvmStatic
    fun pickVisualMedia(registry: ActivityResultRegistry): ISelectPicture<PickVisualMediaRequest, Uri?> {
        return SelectPictureImpl(registry, ActivityResultContracts.PickVisualMedia())
    }

    /**
     * type：1 仅视频，2 仅图片，其他为图片和视频
     */
    @JvmStatic
    fun pickVisualMediaLaunch(
        registry: ActivityResultRegistry,
        type: Int,
        callback: ActivityResultCallback<Uri?>
    ) {

        // Maps the number to a media filter: 1 gives VideoOnly, 2 gives ImageOnly, and 3 or any
        // other value, for example 0 or 7, gives ImageAndVideo.
        val mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = when (type) {
            1 -> {
                ActivityResultContracts.PickVisualMedia.VideoOnly
            }
            2 -> {
                ActivityResultContracts.PickVisualMedia.ImageOnly
            }
            3 -> {
                ActivityResultContracts.PickVisualMedia.ImageAndVideo
            }
            else -> {
                ActivityResultContracts.PickVisualMedia.ImageAndVideo
            }
        }
        // A new wrapper is created and launched right away and is not returned, so the callback is
        // the only way to receive the picked Uri, or null if none.
        SelectPictureImpl(registry, ActivityResultContracts.PickVisualMedia())
            .launch(
                PickVisualMediaRequest(mediaType),
                callback
            )
    }

    @JvmStatic
    fun requestMultiplePermissions(registry: ActivityResultRegistry): ISelectPicture<Array<String>, Map<String, @JvmSuppressWildcards Boolean>> {
        return SelectPictureImpl(registry, ActivityResultContracts.RequestMultiplePermissions())
    }

    /**
     * The input is one permission name, and the result is true when it is granted.
     */
    @JvmStatic
    fun requestPermission(registry: ActivityResultRegistry): ISelectPicture<String, Boolean> {
        return SelectPictureImpl(registry, ActivityResultContracts.RequestPermission())
    }

    @JvmStatic
    fun startActivity(registry: ActivityResultRegistry): ISelectPicture<Intent, ActivityResult> {
        return SelectPictureImpl(registry, ActivityResultContracts.StartActivityForResult())
    }

    @JvmStatic
    fun startIntentSender(registry: ActivityResultRegistry): ISelectPicture<IntentSenderRequest, ActivityResult> {
        return SelectPictureImpl(registry, ActivityResultContracts.StartIntentSenderForResult())
    }

    @JvmStatic
    fun <I, O> startWithContract(
        registry: ActivityResultRegistry,
        contract: ActivityResultContract<I, O?>
    ): ISelectPicture<I, O?> {
        return SelectPictureImpl(registry, contract)
    }

    /**
     * The input Uri is where the camera writes the full image, and the Boolean reports whether it
     * was saved.
     */
    @JvmStatic
    fun takePicture(registry: ActivityResultRegistry): ISelectPicture<Uri, Boolean> {
        return SelectPictureImpl(registry, ActivityResultContracts.TakePicture())
    }

    /**
     * Returns a small Bitmap preview instead of writing to a Uri, and null when cancelled.
     */
    @JvmStatic
    fun takePicturePreview(registry: ActivityResultRegistry): ISelectPicture<Void?, Bitmap?> {
        return SelectPictureImpl(registry, ActivityResultContracts.TakePicturePreview())
    }

    fun takeVideo(registry: ActivityResultRegistry): ISelectPicture<Uri, Bitmap?> {
        return SelectPictureImpl(registry, ActivityResultContracts.TakeVideo())
    }
}

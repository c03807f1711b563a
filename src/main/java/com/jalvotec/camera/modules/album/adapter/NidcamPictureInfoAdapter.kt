/*
 * Turns a list of PictureDetail items into ViewPager pages for the picture detail screen.
 * instantiateItem inflates one binding per position, fills it through bind and adds its root to
 * the pager. destroyItem later finds that binding from the same root to release the video player.
 * bind picks each page's source from the album type and the original-file check, and cloud URLs
 * pass through plainUrl before Glide or the video controller get them.
 */
package com.jalvotec.camera.modules.album.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.LayoutNidcamPictureInfoImgBinding
import com.jalvotec.camera.modules.album.ui.NidcamCaptureActivity
import com.jalvotec.camera.modules.album.ui.NidcamPictureInfoActivity
import com.jalvotec.commonres.customview.CustomVideoPlayerController
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.loadNoDecrypt
import com.jalvotec.commonsdk.util.AESUtils
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import ezy.arch.router.Router
import java.io.File

/**
 * A stored URL without "http" is AES-encrypted (Config.aesKey/aesIV); an empty or failed
 * decryption leaves it as it is, so a local path passes through.
 */
internal fun plainUrl(url: String?): String? {
    // Null or empty input comes back unchanged, and any string containing "http" anywhere, an
    // https address included, is taken as readable and skips decryption.
    if (url.isNullOrEmpty() || url.contains("http")) return url
    return AESUtils.decrypt(url, Config.aesKey.value, Config.aesIV.value).ifEmpty { url }
}

/** The size label of an original file type (2K/4K video, 16M/32M photo), or "". */
internal fun originalLabel(fileType: Int): String = when (fileType) {
    13 -> "2K"
    15 -> "4K"
    19 -> "16M"
    21 -> "32M"
    else -> ""
}

/**
 * The pages of the picture detail screen (ViewPager view_pager), one layout_nidcam_picture_info_img
 * per item: a photo in big_img (the same picture fills big_img_back behind it), or a video in
 * video_player with the thumbnail as cover. An original file fetched from the camera (camerak7,
 * FileUtilsAndroid29.hasOriginalFile) is shown instead of the cloud file and marked by sl_original.
 * Local album items (albumType 2) are files on the phone. Tapping a photo opens picture/view.
 */
class NidcamPictureInfoAdapter(
    private val activity: NidcamPictureInfoActivity,
    private val inflater: LayoutInflater,
    val items: ArrayList<PictureDetail>,
    private val albumType: Int
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /** Every page is built again on notifyDataSetChanged, so deleted or changed items show at once. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the root can be bound first and then added to container
        // exactly once below.
        val binding = DataBindingUtil.inflate<LayoutNidcamPictureInfoImgBinding>(
            inflater, R.layout.layout_nidcam_picture_info_img, container, false
        )
        bind(binding, items[position])
        container.addView(binding.root)
        return binding.root
    }

    /**
     * The binding is looked up from the page root, and when found its player is released, even on
     * photo pages where it stayed hidden.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val page = `object` as View
        DataBindingUtil.getBinding<LayoutNidcamPictureInfoImgBinding>(page)?.videoPlayer?.release()
        container.removeView(page)
    }

    /**
     * local is true only for the phone album, and original only when not local and the downloaded
     * original exists; originalPath is built for every item but read only when original is true.
     */
    private fun bind(binding: LayoutNidcamPictureInfoImgBinding, info: PictureDetail) {
        val local = albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL
        val original = !local && FileUtilsAndroid29.hasOriginalFile(info.fileName)
        val originalPath = FileUtilsAndroid29.hibirdFilePath + info.fileName

        binding.slOriginal.visibility = if (original) View.VISIBLE else View.GONE
        if (original) {
            // The badge text takes the resource string and swaps xxx for the size label, so file
            // type 15 shows 4K in that place.
            binding.stvOriginalFile.text = activity.getString(com.jalvotec.commonres.R.string.hibird_video_has_original)
                .replace("xxx", originalLabel(info.fileType))
        }

        if (info.isPhoto) {
            binding.videoPlayer.visibility = View.GONE
            binding.bigImg.visibility = View.VISIBLE
            binding.myProgress.visibility = View.VISIBLE
            // Source order: a phone item loads its fileUrl as a File, and an original loads the
            // downloaded file. Otherwise hdUrl is used unless it is null or empty, falling back to
            // fileUrl, and the result is decrypted by plainUrl.
            val source: Any? = when {
                local -> File(info.fileUrl)
                original -> File(originalPath)
                else -> plainUrl(info.hdUrl.takeUnless { it.isNullOrEmpty() } ?: info.fileUrl)
            }
            // SIZE_ORIGINAL keeps the image at full resolution, and RGB_565 takes 2 bytes per
            // pixel instead of 4, so a 4000x3000 photo needs about 24 MB instead of 48 MB.
            Glide.with(activity)
                .load(source)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565))
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure on the target as usual; only
                    // the progress view is hidden here.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.myProgress.visibility = View.GONE
                        return false
                    }

                    // The same drawable fills big_img_back, and returning false lets Glide still
                    // place it into big_img.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.bigImgBack.setImageDrawable(resource)
                        binding.myProgress.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.bigImg)
            // The tap sends the item, the image's on-screen position and size, deviceType 2 and
            // this adapter's albumType to picture/view.
            binding.bigImg.click {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                Router.of("picture/view").extras(
                    bundleOf(
                        "image" to info,
                        "fromX" to location[0],
                        "fromY" to location[1],
                        "fromWidth" to it.width,
                        "fromHeight" to it.height,
                        "deviceType" to 2,
                        "albumType" to albumType
                    )
                ).go(it.context)
            }
        } else {
            binding.myProgress.visibility = View.GONE
            binding.bigImg.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE
            val controller = CustomVideoPlayerController(activity)
            // Phone videos need no decryption: the thumbnail loads without it, and the player gets
            // hdUrl unless it is null or empty, else fileUrl.
            if (local) {
                controller.imageView().loadNoDecrypt(info.fileUrl)
                controller.setVideoUrl(info.hdUrl.takeUnless { it.isNullOrEmpty() } ?: info.fileUrl)
            } else {
                controller.imageView().load(info.fileUrl)
                // Cloud videos play the downloaded original when present, else hdUrl through
                // plainUrl. fileUrl is not a fallback here, so a null or empty hdUrl reaches
                // setVideoUrl as it is.
                controller.setVideoUrl(if (original) originalPath else plainUrl(info.hdUrl))
            }
            binding.videoPlayer.setController(controller)
        }
    }
}

/*
 * Builds one ViewPager page per PictureDetail: instantiateItem inflates layout_picture_info_img,
 * fills the photo or video views and adds the root. destroyItem looks the binding up from that
 * root to release its player before removing it.
 */
package com.jalvotec.camera.modules.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.LayoutPictureInfoImgBinding
import com.jalvotec.commonres.customview.CustomVideoPlayerController
import com.jalvotec.commonsdk.extenstion.load

/**
 * Pages of layout_picture_info_img, one per item: the photo in big_img and big_img_back, or the
 * video in video_player with its thumbnail as cover; iv_type marks a video.
 */
class PictureInfoAdapter(
    private val context: Context,
    private val inflater: LayoutInflater,
    val items: ArrayList<PictureDetail>
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * POSITION_NONE rebuilds every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<LayoutPictureInfoImgBinding>(
            inflater, R.layout.layout_picture_info_img, container, false
        )
        val info = items[position]
        // Hidden for both kinds of page; nothing here shows it again.
        binding.myProgress.visibility = View.GONE
        if (info.isPhoto) {
            binding.videoPlayer.visibility = View.GONE
            binding.ivType.visibility = View.GONE
            // The front image prefers hdUrl unless it is null or empty, else fileUrl; the back
            // image always takes fileUrl.
            binding.bigImg.load(info.hdUrl.takeUnless { it.isNullOrEmpty() } ?: info.fileUrl)
            binding.bigImgBack.load(info.fileUrl)
        } else {
            binding.bigImg.visibility = View.GONE
            binding.ivType.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.VISIBLE
            val controller = CustomVideoPlayerController(context)
            controller.imageView().load(info.fileUrl)
            // Only the video URL goes through plainUrl, so an encrypted hdUrl is decrypted while
            // the thumbnail URL reaches load as stored; an empty hdUrl is passed on as it is.
            controller.setVideoUrl(plainUrl(info.hdUrl))
            binding.videoPlayer.setController(controller)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val page = `object` as View
        // Released whether the page held a photo or a video.
        DataBindingUtil.getBinding<LayoutPictureInfoImgBinding>(page)?.videoPlayer?.release()
        container.removeView(page)
    }
}

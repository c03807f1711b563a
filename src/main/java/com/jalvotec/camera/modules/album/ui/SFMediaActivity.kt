package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.adapter.plainUrl
import com.jalvotec.camera.modules.album.databinding.ActivitySfMediaBinding
import com.jalvotec.commonres.customview.CustomVideoPlayerController
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayerManager

/**
 * Plays one video (route jalvotec/video, extra videoUrl: a URL, an encrypted cloud URL or a file
 * path) in the full-screen player nice_video_player. Pause, resume, back and destroy go through
 * JalvotecVideoPlayerManager like on the other album screens.
 */
class SFMediaActivity : BindingActivity<ActivitySfMediaBinding>(R.layout.activity_sf_media) {

    override fun onSetupUI() {
        val videoUrl = intent.getStringExtra("videoUrl")
        if (videoUrl.isNullOrEmpty()) {
            finish()
            return
        }
        val controller = CustomVideoPlayerController(this)
        controller.setVideoUrl(plainUrl(videoUrl))
        binding.niceVideoPlayer.setController(controller)
        binding.niceVideoPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        JalvotecVideoPlayerManager.instance().suspendVideoPlayer()
    }

    override fun onResume() {
        super.onResume()
        JalvotecVideoPlayerManager.instance().resumeVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        JalvotecVideoPlayerManager.instance().releaseVideoPlayer()
    }

    override fun onBackPressed() {
        if (JalvotecVideoPlayerManager.instance().onBackPressd()) {
            return
        }
        super.onBackPressed()
    }
}

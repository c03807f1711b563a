/*
 * Plays the video from the "videoUrl" extra in a GSY player backed by the Exo2 manager, with the
 * fullscreen button and the Wi-Fi prompt hidden. Lifecycle callbacks forward pause, resume and
 * release to the shared GSYVideoManager. Back navigation first lets the manager leave window
 * fullscreen. The player's own back button relies on the last orientation seen in
 * onConfigurationChanged.
 */
package com.jalvotec.camera.modules.main.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.ActivityMediaBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.extenstion.click
import timber.log.Timber
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class MediaActivity : BindingActivity<ActivityMediaBinding>(R.layout.activity_media) {
    private var videoUrl :String? = ""

    override fun onBackPressed() {
        // When the manager handles the back press, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }
    /**
     * Starts at 0, which is Configuration.ORIENTATION_UNDEFINED, so until a configuration change
     * arrives the back button finishes the activity.
     */
    private var currentOrientation :Int = 0
    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.e("直播页面---onConfigurationChanged==${newConfig.orientation}")
        currentOrientation = newConfig.orientation
        super.onConfigurationChanged(newConfig)
    }
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }
    override fun onSetupUI() {
        videoUrl = intent.getStringExtra("videoUrl")
        // finish() does not return, so setup continues with the empty URL.
        if (videoUrl.isNullOrEmpty()) {
            finish()
        }
        // The backend is selected before setUp so that playback uses Exo2.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        binding.player.apply {
            fullscreenButton.visibility = View.GONE
            setNeedShowWifiTip(false)
            setUp(videoUrl, true, null)
            startPlayLogic()
            backButton.click {
                // In landscape the first tap only requests portrait. Once that change is reported,
                // a second tap finishes the activity.
                if (currentOrientation ==  Configuration.ORIENTATION_LANDSCAPE){
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }else{
                    finish()
                }
            }
        }
    }
}

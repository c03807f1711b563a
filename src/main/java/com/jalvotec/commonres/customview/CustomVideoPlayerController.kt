/*
 * Wires the control overlay of a video player. Listeners set in init forward clicks and seeks to
 * the attached player through mVideoPlayer, and the player reports back through onPlayStateChanged
 * and onPlayModeChanged, which switch overlays and icons. The URL is kept in videoUrl so it
 * reaches the player whichever of setVideoUrl and setVideoPlayer is called first. While playing,
 * progressUpdater re-posts itself every 500 ms to copy position, duration and buffer into both the
 * normal and the full-screen bars. It is stopped on pause, end, error, reset and detaching, and
 * while a seek bar is held.
 */
package com.jalvotec.commonres.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import com.jalvotec.commonres.R
import com.jalvotec.commonres.databinding.CustomVideoPalyerControllerBinding
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayerController

import java.util.Locale

/**
 * The controls of a JalvotecVideoPlayer (layout custom_video_palyer_controller): the cover image
 * with a start button, loading / ended / error overlays, play-pause, position, seek bar and
 * duration, and full screen (with its own bottom bar and a back button on top).
 * Use: setVideoUrl(url), imageView() for the cover, then player.setController(this).
 */
class CustomVideoPlayerController(context: Context) : JalvotecVideoPlayerController(context) {

    /**
     * Declared before init, so the views exist when init wires them; true attaches the inflated
     * layout to this controller.
     */
    private val binding: CustomVideoPalyerControllerBinding =
        CustomVideoPalyerControllerBinding.inflate(LayoutInflater.from(context), this, true)

    private var videoUrl: String? = null

    /** Moves the position texts and seek bars twice a second while playing. */
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgress()
            // Re-posting makes a loop that only removeCallbacks ends.
            postDelayed(this, 500)
        }
    }

    init {
        binding.centerStart.setOnClickListener { play() }
        binding.centerStart2.setOnClickListener { play() }
        binding.restartOrPause.setOnClickListener { togglePlay() }
        binding.restartOrPauseFull.setOnClickListener { togglePlay() }
        binding.replay.setOnClickListener { mVideoPlayer?.restart() }
        binding.retry.setOnClickListener { mVideoPlayer?.restart() }
        binding.fullScreen.setOnClickListener {
            mVideoPlayer?.let { if (it.isNormal) it.enterFullScreen(false) else it.exitFullScreen() }
        }
        binding.back.setOnClickListener { mVideoPlayer?.exitFullScreen() }
        val seekListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stops the updater so it does not move the thumb under the finger; the position
                // text does not follow the drag.
                removeCallbacks(progressUpdater)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mVideoPlayer?.let { player ->
                    if (player.isBufferingPaused || player.isPaused) player.restart()
                    // The Long arithmetic avoids Int overflow: a three-hour video is 10,800,000
                    // ms, and multiplied by a progress of 1000 that exceeds Int. With 600,000 ms,
                    // progress 50 and max 100, the target is 300,000.
                    player.seekTo((player.duration.toLong() * seekBar.progress / seekBar.max).toInt())
                }
                startUpdatingProgress()
            }
        }
        binding.seek.setOnSeekBarChangeListener(seekListener)
        binding.seekFull.setOnSeekBarChangeListener(seekListener)
        reset()
    }

    /** The cover image shown until the video plays. */
    fun imageView(): ImageView = binding.image

    /** The video to play (a path or URL); null plays nothing. */
    fun setVideoUrl(url: String?) {
        videoUrl = url
        mVideoPlayer?.setUp(url, null)
    }

    override fun setVideoPlayer(videoPlayer: JalvotecVideoPlayer?) {
        super.setVideoPlayer(videoPlayer)
        // A null player or no stored URL leaves setUp to a later call.
        videoUrl?.let { videoPlayer?.setUp(it, null) }
    }

    private fun play() {
        val player = mVideoPlayer ?: return
        if (videoUrl.isNullOrEmpty()) return
        // Idle means never started, so it calls start; any other state goes through restart.
        if (player.isIdle) player.start() else player.restart()
    }

    private fun togglePlay() {
        val player = mVideoPlayer ?: return
        // Playing, or buffering while playing, pauses. Idle goes through play for the URL check.
        // Every other state, such as paused, completed or error, resumes with restart.
        when {
            player.isPlaying || player.isBufferingPlaying -> player.pause()
            player.isIdle -> play()
            else -> player.restart()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // All three overlays are hidden first and each state shows its own; states not listed here
        // leave them hidden.
        binding.loading.visibility = View.GONE
        binding.completed.visibility = View.GONE
        binding.error.visibility = View.GONE
        when (playState) {
            JalvotecVideoPlayer.STATE_PREPARING -> {
                binding.image.visibility = View.GONE
                binding.centerStart.visibility = View.GONE
                binding.centerStart2.visibility = View.GONE
                binding.loading.visibility = View.VISIBLE
            }

            // Both states start the updater; centerStart2 is the resume button that appears on
            // pause.
            JalvotecVideoPlayer.STATE_PLAYING, JalvotecVideoPlayer.STATE_PREPARED -> {
                binding.centerStart2.visibility = View.GONE
                setPlayIcons(true)
                startUpdatingProgress()
            }

            JalvotecVideoPlayer.STATE_BUFFERING_PLAYING, JalvotecVideoPlayer.STATE_BUFFERING_PAUSED -> {
                binding.loading.visibility = View.VISIBLE
                setPlayIcons(playState == JalvotecVideoPlayer.STATE_BUFFERING_PLAYING)
            }

            JalvotecVideoPlayer.STATE_PAUSED -> {
                binding.centerStart2.visibility = View.VISIBLE
                setPlayIcons(false)
                removeCallbacks(progressUpdater)
            }

            JalvotecVideoPlayer.STATE_COMPLETED -> {
                removeCallbacks(progressUpdater)
                setPlayIcons(false)
                binding.image.visibility = View.VISIBLE
                binding.completed.visibility = View.VISIBLE
            }

            JalvotecVideoPlayer.STATE_ERROR -> {
                removeCallbacks(progressUpdater)
                setPlayIcons(false)
                binding.error.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayModeChanged(playMode: Int) {
        // Any mode other than MODE_FULL_SCREEN gets the normal bars.
        val full = playMode == JalvotecVideoPlayer.MODE_FULL_SCREEN
        binding.top.visibility = if (full) View.VISIBLE else View.GONE
        binding.llBottom.visibility = if (full) View.GONE else View.VISIBLE
        binding.llBottomFull.visibility = if (full) View.VISIBLE else View.GONE
        binding.fullScreen.setImageResource(if (full) R.drawable.ic_player_shrink else R.drawable.ic_player_enlarge)
    }

    override fun reset() {
        removeCallbacks(progressUpdater)
        binding.image.visibility = View.VISIBLE
        binding.centerStart.visibility = View.VISIBLE
        binding.centerStart2.visibility = View.GONE
        binding.loading.visibility = View.GONE
        binding.completed.visibility = View.GONE
        binding.error.visibility = View.GONE
        // The position, brightness and volume overlays are only ever hidden in this class.
        binding.changePosition.visibility = View.GONE
        binding.changeBrightness.visibility = View.GONE
        binding.changeVolume.visibility = View.GONE
        binding.top.visibility = View.GONE
        binding.llBottom.visibility = View.VISIBLE
        binding.llBottomFull.visibility = View.GONE
        setPlayIcons(false)
        binding.seek.progress = 0
        binding.seekFull.progress = 0
        binding.position.text = formatTime(0)
        binding.positionFull.text = formatTime(0)
        binding.duration.text = formatTime(0)
        binding.durationFull.text = formatTime(0)
    }

    private fun setPlayIcons(playing: Boolean) {
        val icon = if (playing) R.drawable.ic_player_pause else R.drawable.ic_player_start
        binding.restartOrPause.setImageResource(icon)
        binding.restartOrPauseFull.setImageResource(icon)
    }

    private fun startUpdatingProgress() {
        // Removing first keeps a single loop when playing is reported more than once.
        removeCallbacks(progressUpdater)
        post(progressUpdater)
    }

    private fun updateProgress() {
        val player = mVideoPlayer ?: return
        val position = player.currentPosition
        val duration = player.duration
        // A position of 30,000 out of 120,000 ms with max 100 gives 25; a duration of 0 or less
        // gives 0 instead of dividing.
        val progress = if (duration > 0) (position.toLong() * binding.seek.max / duration).toInt() else 0
        binding.seek.progress = progress
        binding.seekFull.progress = progress
        // bufferPercentage runs from 0 to 100 and is scaled to each bar's max: 40 with max 1000
        // gives 400.
        binding.seek.secondaryProgress = player.bufferPercentage * binding.seek.max / 100
        binding.seekFull.secondaryProgress = player.bufferPercentage * binding.seekFull.max / 100
        binding.position.text = formatTime(position)
        binding.positionFull.text = formatTime(position)
        binding.duration.text = formatTime(duration)
        binding.durationFull.text = formatTime(duration)
    }

    // Full screen moves the controls to another parent: the updates stop and start again.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a playing state restarts the loop; buffering or paused players wait for their next
        // state change.
        if (mVideoPlayer?.isPlaying == true) startUpdatingProgress()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(progressUpdater)
    }

    private fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        // Integer division drops the milliseconds and minutes are not capped: 125,999 ms shows
        // 02:05 and 3,700 s shows 61:40. Locale.US keeps ASCII digits.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

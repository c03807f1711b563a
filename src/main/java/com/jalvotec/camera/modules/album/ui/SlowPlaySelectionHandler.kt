/*
 * Applies a slow-play choice to the detail screen. ivSortArrow is always deselected. Unless which
 * is -1, it sets isVideoSlowPlay for 1 or 2, then redraws the pager and refreshes the slow-play
 * UI.
 */
package com.jalvotec.camera.modules.album.ui

class SlowPlaySelectionHandler(private val activity: NidcamPictureInfoActivity) : (Int) -> Unit {
    override fun invoke(which: Int) {
        activity.binding.ivSortArrow.setSelected(false)
        if (which != -1) {
            if (which == 1) {
                activity.isVideoSlowPlay = true
            } else if (which == 2) {
                activity.isVideoSlowPlay = false
            }
            // Values other than 1 and 2 keep the current flag but still refresh.
            activity.pageAdapter.notifyDataSetChanged()
            activity.setVideoSlowPlayUI(activity.isVideoSlowPlay)
        }
    }
}

/** The choice of SelectVideoMotionDialog on the detail screen. */
internal fun setupClick5Callback(activity: NidcamPictureInfoActivity) = SlowPlaySelectionHandler(activity)

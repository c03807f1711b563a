/*
 * Click handler that clears the fragment's playTalkDialog reference if one is set, then asks the
 * fragment to show the play/talk dialog for this item.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.data.CameraItem

internal class ShowPlayTalkAction(private val fragment: CameraFragment, private val item: CameraItem) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.playTalkDialog != null) {
            fragment.playTalkDialog = null
        }
        fragment.showPlayTalkDialog(view, item)
    }
}

/*
 * Click handler that passes the clicked view and the bound item layout to the fragment's
 * setItemClick.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding

internal class NidcamItemClickListener7(
    private val fragment: NidcamCameraFragment,
    private val binding: ItemCameraNidcamBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.setItemClick(binding, view)
    }
}

/*
 * Holds the fragment and one item binding, and on each click calls the fragment with both of them.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding

internal class ItemClickAction14(
    private val fragment: NidcamCameraFragment,
    private val binding: ItemCameraNidcamBinding
) : (View) -> Unit {
    /**
     * Nothing is handled here; the fragment acts.
     */
    override fun invoke(it: View) {
        fragment.setItemClick(binding, it)
    }
}

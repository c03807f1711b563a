/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

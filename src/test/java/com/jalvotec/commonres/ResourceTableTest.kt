/*
 * Checks that the commonres R ids match the app's resource table: one anim id resolves to its
 * entry name, and another loads as the 250 ms translate animation the test expects.
 */
package com.jalvotec.commonres

import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jalvotec.camera.AppTest
import org.junit.Test

class ResourceTableTest : AppTest() {
    @Test
    fun checkedInAnimIdResolvesInTheAaptTable() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("push_bottom_in", context.resources.getResourceEntryName(R.anim.push_bottom_in))
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out)
        assertTrue(animation is TranslateAnimation)
        assertEquals(250L, animation.duration)
    }
}

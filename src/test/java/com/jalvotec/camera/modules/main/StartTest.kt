/*
 * Starts the splash screen with a launcher intent under Robolectric and checks that, with no
 * session, the next activity it starts is the login screen.
 */
package com.jalvotec.camera.modules.main

import android.content.Intent
import android.os.Looper
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.main.ui.SplashActivity
import com.jalvotec.camera.modules.main.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {
    @Test
    fun splashWithoutSessionOpensLogin() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Advancing the main looper by one second lets work that the splash posted with a delay
        // run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}

package com.jalvotec.camera

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jalvotec.camera.modules.main.ui.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (not one of the tests): does the host's part as the system would. Robolectric
 * creates App from the manifest; this starts the launcher SplashActivity, follows each of the app's screens
 * that it opens (library and system screens, such as permission requests, are passed over) and prints what
 * each shows.
 */
class Start : AppTest() {
    @Test
    fun start() {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("== ${type.simpleName}")
            show(activity.window.decorView)
            intent = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className?.startsWith("com.jalvotec.") == true }
        }
    }

    private fun show(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            println(if (view is Button || view.isClickable) "  [${view.text}]" else "  ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}

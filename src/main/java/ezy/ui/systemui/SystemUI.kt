package ezy.ui.systemui

import android.app.Activity

/**
 * Entry point for the system bars of an activity's window. Each call wraps the current window,
 * so a bar is not kept between calls.
 */
internal object SystemUI {

    fun statusBar(activity: Activity): StatusBar = StatusBar(activity.window)
}

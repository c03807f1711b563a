package com.jalvotec.commonsdk.util

import android.app.Application
import android.os.Looper

/**
 * The app's handler of uncaught exceptions, set up once in App.onCreate:
 * `getInstance().setDebugMode(..).setMainCrashHandler {..}.setUncaughtCrashHandler {..}.register(app)`.
 *
 * A crash of the main thread goes to the main handler, one of any other thread to the uncaught
 * handler. A dead main thread cannot go on, so after its handler the crash always reaches the
 * handler that was installed before (the system's, which ends the process). A background thread's
 * crash ends only that thread, unless debug mode is on: then it too is passed on, so crashes are
 * seen while developing.
 */
class AppCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var debugMode = false
    private var mainCrashHandler: ((Thread, Throwable) -> Unit)? = null
    private var uncaughtCrashHandler: ((Thread, Throwable) -> Unit)? = null
    private var previous: Thread.UncaughtExceptionHandler? = null
    private var registered = false

    fun setDebugMode(debug: Boolean): AppCrashHandler = apply { debugMode = debug }

    fun setMainCrashHandler(handler: (Thread, Throwable) -> Unit): AppCrashHandler =
        apply { mainCrashHandler = handler }

    fun setUncaughtCrashHandler(handler: (Thread, Throwable) -> Unit): AppCrashHandler =
        apply { uncaughtCrashHandler = handler }

    /** Installs this as the default handler; a second call changes nothing. */
    @Synchronized
    fun register(app: Application): AppCrashHandler = apply {
        if (registered) return@apply
        registered = true
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val isMain = t === Looper.getMainLooper().thread
        try {
            if (isMain) mainCrashHandler?.invoke(t, e) else uncaughtCrashHandler?.invoke(t, e)
        } catch (ignored: Throwable) {
            // A failing handler must not hide the original crash.
        }
        if (isMain || debugMode) {
            previous?.uncaughtException(t, e)
        }
    }

    companion object {
        private val single by lazy { AppCrashHandler() }

        @JvmStatic
        fun getInstance(): AppCrashHandler = single
    }
}

package com.jalvotec.commonsdk.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Runs file and database work off the main thread, one task after another in the order given.
 */
object AsyncUtil {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "AsyncUtil").apply { isDaemon = true }
    }

    fun asyncOperation(block: () -> Unit) {
        executor.execute {
            try {
                block()
            } catch (e: Exception) {
                // A failed task is logged and does not stop the ones after it.
                Timber.e(e, "asyncOperation failed")
            }
        }
    }
}

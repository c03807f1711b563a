/*
 * Suspends forever, waking once a second, and ends only when its coroutine is cancelled.
 */
package com.jalvotec.camera.modules.camera.ui

import kotlinx.coroutines.delay

suspend fun delayLoop() {
    while (true) {
        delay(1000)
    }
}

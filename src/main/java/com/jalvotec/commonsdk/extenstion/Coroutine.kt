package com.jalvotec.commonsdk.extenstion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.countdown(countdown: Int, done: () -> Unit, tick: (Int) -> Unit) {
    launch {
        // Ticks countdown down to 1 each second; non-positive counts call done immediately.
        for (second in countdown downTo 1) {
            tick(second)
            delay(1000)
        }
        done()
    }
}

/*
 * Runs a once-per-second countdown in a coroutine on the given scope, reporting each remaining
 * second and then signalling completion. The end and next parameters default to done and tick, so
 * callers may pass either pair.
 */
package com.jalvotec.commonsdk.extenstion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * done and tick may also be named end and next.
 */
fun CoroutineScope.countdown(
    countdown: Int,
    done: () -> Unit = {},
    tick: (Int) -> Unit = {},
    end: () -> Unit = done,
    next: (Int) -> Unit = tick
) {
    launch {
        // For a countdown of 3, next gets 3, 2 and 1, each followed by a one-second delay, and end
        // runs about three seconds in. With zero or a negative count, end runs at once.
        for (second in countdown downTo 1) {
            next(second)
            delay(1000)
        }
        end()
    }
}

/**
 * Lets callers that don't have the scope as a receiver pass it as a plain argument.
 */
fun countdown(scope: CoroutineScope, countdown: Int, done: () -> Unit, tick: (Int) -> Unit) =
    scope.countdown(countdown, done, tick)

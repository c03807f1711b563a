package com.jalvotec.commonsdk.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import retrofit2.Call

/**
 * The asResult form with the parameter names the screens use. A non-Activity, non-Fragment owner
 * only needs a lifecycle; the request is cancelled with it.
 *
 * The failure handler may be given as onError (4th position), onFailed, onFailue or error, the
 * result handler as onSuccess (5th position), success or the trailing lambda; a progress spinner
 * as dialog (2nd position) or needProgress. onStart runs before the request is sent.
 */
fun <T> Call<T>.asResult(
    owner: LifecycleOwner,
    dialog: Boolean = false,
    onStart: () -> Unit = {},
    onError: (Throwable) -> Unit = DefaultOnFailure(),
    onSuccess: ((T) -> Unit)? = null,
    needProgress: Boolean = dialog,
    onFailed: (Throwable) -> Unit = onError,
    onFailue: (Throwable) -> Unit = onFailed,
    error: (Throwable) -> Unit = onFailue,
    success: ((T) -> Unit)? = onSuccess,
    onResult: ((T) -> Unit)? = success
) {
    onStart()
    asResult(owner.lifecycleScope, needProgress, null, error) { onResult?.invoke(it) }
}

/**
 * asResult with the call as first argument. Without an owner the request runs unbound to any
 * screen. The result handler may be the trailing lambda, onSuccess or block; isMainThread false
 * hands the result over on a background thread.
 */
fun <T> asResult(
    call: Call<T>,
    owner: LifecycleOwner? = null,
    progress: Boolean = false,
    isMainThread: Boolean = true,
    onError: (Throwable) -> Unit = DefaultOnFailure(),
    block: ((T) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = block
) {
    // Without an owner the request runs on the main thread like a screen-bound one, but is never
    // cancelled.
    val scope: CoroutineScope = owner?.lifecycleScope ?: MainScope()
    call.asResult(scope, progress, null, onError) { body ->
        if (isMainThread) {
            onSuccess?.invoke(body)
        } else {
            scope.launch(Dispatchers.IO) { onSuccess?.invoke(body) }
        }
    }
}

/*
 * Turns Retrofit calls into callbacks that run in a coroutine scope, optionally showing a dialog
 * on the foreground activity while the request runs. The activity and fragment overloads pass
 * their lifecycle coroutine scope to the scope-based versions. asNullable and asResult both build
 * on asResponse, which awaits the raw Response, sends anything thrown to onFailure and dismisses
 * the dialog in a finally block. asResult treats a null body as a failure, while asNullable passes
 * it through. Error bodies can be parsed into ResponseError with Gson, which gives null when
 * parsing fails.
 */
package com.jalvotec.commonsdk.network

import android.app.Dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope

import com.google.gson.GsonBuilder
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.data.ResponseError

import ezy.ui.dialog.DialogUtil

import java.io.IOException

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.awaitResponse

import timber.log.Timber

/**
 * The reified type parameter lets callers write api<Service>() instead of passing the Class
 * themselves.
 */
inline fun <reified T> api(retrofit: Retrofit? = null): T = API.get(retrofit, T::class.java)

fun <T> Call<T>.asNullable(
    activity: FragmentActivity,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResult: (T?) -> Unit
) {
    // The lifecycle scope cancels the launched coroutine once the activity is destroyed, so
    // callbacks do not outlive it.
    asNullable(activity.lifecycle.coroutineScope, spinning, message, onFailure, onResult)
}

fun <T> Call<T>.asResponse(
    activity: FragmentActivity,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResult: (Response<T>) -> Unit
) {
    asResponse(activity.lifecycle.coroutineScope, spinning, message, onFailure, onResult)
}

fun <T> Call<T>.asNullable(
    fragment: Fragment,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResult: (T?) -> Unit
) {
    asNullable(fragment.lifecycle.coroutineScope, spinning, message, onFailure, onResult)
}

fun <T> Call<T>.asResponse(
    fragment: Fragment,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResult: (Response<T>) -> Unit
) {
    asResponse(fragment.lifecycle.coroutineScope, spinning, message, onFailure, onResult)
}

fun <T> Call<T>.asResult(activity: FragmentActivity, spinning: Boolean = false, message: String? = null, onFailure: (t: Throwable) -> Unit = DefaultOnFailure(), onResult: (T) -> Unit) {
    asResult(activity.lifecycle.coroutineScope, spinning, message, onFailure, onResult)
}

fun <T> Call<T>.asResult(fragment: Fragment, spinning: Boolean = false, message: String? = null, onFailure: (t: Throwable) -> Unit = DefaultOnFailure(), onResult: (T) -> Unit) {
    asResult(fragment.lifecycle.coroutineScope, spinning, message, onFailure, onResult)
}

@Suppress("CascadeIf")
fun <T : Any> Call<T>.asResult(onResult: (T) -> Unit) {
    // GlobalScope ties this coroutine to no lifecycle, and every error is only logged under the
    // tag, so onResult runs only on success and the caller is never told of a failure.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val body = this@asResult.await()
            onResult(body)
        } catch (e: HttpException) {
            Timber.tag("Retrofit-asResult").e(e)
        } catch (e: IOException) {
            Timber.tag("Retrofit-asResult").e(e)
        } catch (e: NullPointerException) {
            Timber.tag("Retrofit-asResult").e(e)
        } catch (e: Exception) {
            Timber.tag("Retrofit-asResult").e(e)
        }
    }
}

fun <T> Call<T>.asNullable(
    scope: CoroutineScope,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResult: (T?) -> Unit
) {
    asResponse(scope, spinning, message, onFailure) {
        // A non-2xx response becomes an HttpException, so callers handle it through onFailure like
        // a network error. A 2xx response with an empty body calls onResult(null).
        if (it.isSuccessful) onResult(it.body()) else onFailure(HttpException(it))
    }
}

fun <T> Call<T>.asResponse(
    scope: CoroutineScope,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResponse: (Response<T>) -> Unit
) {
    scope.launch {
        // Shows a dialog on the foreground activity while the call is running
        var d: Dialog? = null
        // A finishing or destroyed activity gets no dialog, but the call still runs.
        Env.foregroundActivity?.apply {
            if (isFinishing || isDestroyed) return@apply
            if (spinning || !message.isNullOrEmpty()) {
                // A message takes precedence over spinning. For example, spinning=true with
                // message "Saving" shows the loading dialog, and spinning=true with a null message
                // shows the spinner.
                d = if (message.isNullOrEmpty()) DialogUtil.showSpinning(this) else DialogUtil.showLoading(this, message)
            }
        }
        try {
            // Exceptions thrown inside onResponse are caught too. So is cancellation of the scope,
            // so onFailure also runs when the call is cancelled.
            onResponse(this@asResponse.awaitResponse())
        } catch (t: Throwable) {
            onFailure(t)
        } finally {
            // Runs on success, failure and cancellation alike, so the dialog never stays on
            // screen.
            d?.dismiss()
        }
    }
}

@Suppress("CascadeIf")
fun <T> Call<T>.asResult(
    scope: CoroutineScope,
    spinning: Boolean = false,
    message: String? = null,
    onFailure: (t: Throwable) -> Unit = DefaultOnFailure(),
    onResult: (T) -> Unit
) {
    asResponse(scope, spinning, message, onFailure) {
        if (it.isSuccessful) {
            val body = it.body()
            if (body != null) {
                onResult(body)
            } else {
                // A 2xx response with a null body is reported as a failure so onResult always gets
                // a non-null value.
                onFailure(KotlinNullPointerException("response body was null but its type was declared as non-null"))
            }
        } else {
            onFailure(HttpException(it))
        }
    }
}

/**
 * string() reads the error body's stream, so only the first read of a given response returns its
 * content.
 */
fun <T> Response<T>.error(): ResponseError? =
    errorBody()?.string()?.fromJson(ResponseError::class.java)

fun <T> String.fromJson(clazz: Class<T>): T? {
    return try {
        // Any parse exception is swallowed and gives null, so callers cannot tell malformed JSON
        // from a missing body.
        GsonBuilder().create().fromJson<T>(this, clazz)
    } catch (e: Exception) {
        null
    }
}

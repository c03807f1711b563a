/*
 * Default failure handler for Retrofit calls, used only while an activity is in the foreground. In
 * debuggable builds it logs the throwable. For an HttpException it passes the response's
 * ResponseError, obtained through error(), to onError, which toasts a non-empty message on that
 * activity. I/O and other errors, and any failure with no foreground activity, show nothing.
 */
package com.jalvotec.commonsdk.network

import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.data.ResponseError
import ezy.handy.extension.toast
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

open class DefaultOnFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val context = Env.foregroundActivity
        if (context != null) {

            // 打印错误
            if (Env.isDebuggable()) {
                Timber.tag("reftrofit").e(throwable)
            }

            val exception = throwable

            when (exception) {
                is HttpException -> {
                    val responseError = exception.response()?.error()
                    onError(responseError)
                }

                is IOException -> {

                }

                else -> {

                }
            }

        }
    }

    open fun onError(error: ResponseError?) {
        if (error != null) {
            val message = error.message
            if (!message.isNullOrEmpty()) {
                Env.foregroundActivity?.toast(message)
            }
        }
    }
}

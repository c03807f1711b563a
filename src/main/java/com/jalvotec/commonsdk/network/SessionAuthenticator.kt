package com.jalvotec.commonsdk.network

import com.jalvotec.commonsdk.UserData
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Answers an HTTP 401. The server offers no way to renew a token, so a refused session token ends
 * the session (UserData.logout, which leads back to sign-in) and the request is not retried.
 * A 401 for a request sent without a session only fails that request.
 */
class SessionAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.tag("SessionAuthenticator").w("401 for %s", response.request.url)
        if (!UserData.token.value.isNullOrBlank()) {
            UserData.logout()
        }
        return null
    }
}

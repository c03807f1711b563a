/*
 * Wraps strings as OkHttp request bodies, and each of the three methods fixes a different content
 * type.
 */
package com.jalvotec.commonsdk.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object RequetBodyUtil {
    fun getBody(contentJson: String): RequestBody {
        // toMediaType throws on a malformed type string, so this literal must stay valid.
        val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaType(), contentJson)
        return body
    }

    fun getBodyNew(contentJson: String): RequestBody {
        // The body is sent as given, so the caller must supply text that is already form-encoded.
        val body: RequestBody = RequestBody.create("application/x-www-form-urlencoded; charset=utf-8".toMediaType(), contentJson)
        return body
    }

    fun toRequestBody(value: String): RequestBody {
        // toMediaTypeOrNull gives null instead of throwing on a bad type.
        val body: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), value)
        return body
    }
}

/*
 * Converts a nullable string into a non-blank flag and writes it only when it differs.
 */
package com.jalvotec.commonsdk

import androidx.lifecycle.MediatorLiveData

internal class AuthorizationUpdater(private val data: MediatorLiveData<Boolean>) :
    (String?) -> Unit {
    override fun invoke(t: String?) {
        val b = !t.isNullOrBlank()
        if (b != data.value) {
            data.value = b
        }
    }
}

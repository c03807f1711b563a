/*
 * Fetches the Firebase Cloud Messaging registration token, then saves it to
 * MyPreference.pushToken, posts it on LiveBus as an UpdateTokenEvent and subscribes to each topic
 * in TOPICS. startRegisterFcm starts this chain asynchronously. Every step runs inside the token
 * task's completion listener, and only when that task succeeds. Instances come from getInstance, a
 * lazily created singleton.
 */
package com.jalvotec.commonsdk.gcm

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.UpdateTokenEvent
import com.jalvotec.commonsdk.util.MyPreference

class RegistrationIntentService private constructor() {

	private fun sendRegistrationToServer(token: String?) {
		// Null or empty tokens are dropped here, so the !! on the next line cannot throw.
		if (TextUtils.isEmpty(token)) return
		LiveBus.with(UpdateTokenEvent::class.java).postValue(UpdateTokenEvent(token!!))
	}

	/**
	 * Subscribe to any GCM topics of interest, as defined by the TOPICS constant.
	 *
	 * @param token GCM token
	 */
	private fun subscribeTopics(token: String?) {
		for (topic in TOPICS) {
			FirebaseMessaging.getInstance().subscribeToTopic(topic)
		}
	}

	fun startRegisterFcm() {
		FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
			if (!task.isSuccessful) {
				return@addOnCompleteListener
			}

			// Get new FCM registration token
			val token = task.result
			val msg = "GCM Registration Token: $token"
			token?.let { MyPreference.pushToken = it }
			sendRegistrationToServer(token)
			subscribeTopics(token)
		}
	}

	companion object {
		private const val TAG = "RegIntentService"
		private val TOPICS = arrayOf("global")


		@Volatile
		private var singleton: RegistrationIntentService? = null

		@JvmStatic
		fun getInstance(): RegistrationIntentService? {
			// Double-checked locking: the outer check skips the lock once the instance exists, and
			// the inner check stops two racing threads from both constructing one.
			if (singleton == null) {
				synchronized(RegistrationIntentService::class.java) {
					if (singleton == null) {
						singleton = RegistrationIntentService()
					}
				}
			}
			return singleton
		}
	}

}

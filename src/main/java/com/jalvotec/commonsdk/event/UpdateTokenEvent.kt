package com.jalvotec.commonsdk.event

/**
 * A new push (FCM) token, posted by RegistrationIntentService for the server to be told.
 */
class UpdateTokenEvent(val token: String)

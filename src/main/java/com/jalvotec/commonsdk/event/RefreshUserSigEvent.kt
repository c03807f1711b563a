package com.jalvotec.commonsdk.event

/**
 * Posted by SessionInit when a session becomes authorized, for the user's signature to be renewed.
 */
class RefreshUserSigEvent(val uuid: String)

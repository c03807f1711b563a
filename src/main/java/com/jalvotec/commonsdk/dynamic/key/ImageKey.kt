/*
 * Holds image keys; the one key's value matches its name.
 */
package com.jalvotec.commonsdk.dynamic.key

/**
 * app用到的image的key
 */
 object ImageKey {
    const val message_clean = "message_clean"
}

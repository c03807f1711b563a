/*
 * Holds one ShareDownLoadManager per process, created on first access under a lock.
 */
@file:JvmName("ShareDownLoadManagerKt")

package com.jalvotec.camera.modules.main.util

import kotlin.LazyThreadSafetyMode

val shareDownLoadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ShareDownLoadManager()
}

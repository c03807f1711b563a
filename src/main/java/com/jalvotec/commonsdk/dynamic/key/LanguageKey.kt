package com.jalvotec.commonsdk.dynamic.key

/**
 * app用到的language的key
 */
object LanguageKey {
}

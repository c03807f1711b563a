/*
 * Builds lazy ViewModel delegates, so the provider lookup waits until first access and the
 * instance is then reused.
 */
package com.jalvotec.commonsdk.extenstion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> FragmentActivity.vm(): Lazy<T> {
    return lazy { ViewModelProvider(this)[T::class.java] }
}

/**
 * Scoped to this fragment, so this instance differs from the activity's one of the same type.
 */
inline fun <reified T : ViewModel> Fragment.vm(): Lazy<T> {
    return lazy { ViewModelProvider(this)[T::class.java] }
}

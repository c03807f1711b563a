/*
 * Gives a View its own Lifecycle that follows window attachment: attaching moves the registry to
 * STARTED and detaching moves it to DESTROYED. The constructor registers itself as the view's
 * attach-state listener. If the view is already attached, it also starts the lifecycle at once, so
 * observers work whether the object is built before or after attachment.
 */
package com.jalvotec.commonsdk.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class ViewLifecycle(view: View) : LifecycleOwner, View.OnAttachStateChangeListener {

    private val mLifecycleRegistry: LifecycleRegistry

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry


    init {
        mLifecycleRegistry = LifecycleRegistry(this)
        if (view.isAttachedToWindow) {
            try {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        view.addOnAttachStateChangeListener(this)
    }


    override fun onViewAttachedToWindow(v: View) {
        Timber.d("onViewAttachedToWindow")
        try {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        Timber.d("onViewDetachedFromWindow")
        try {
            // ON_DESTROY is skipped when the registry is already DESTROYED, so a second detach
            // sends nothing.
            if (mLifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

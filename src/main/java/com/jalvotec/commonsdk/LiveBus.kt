/*
 * Dispatches events by their runtime class. Each class maps to one shared BusLiveData, which the
 * reified helpers look up and then observe or publish on. Every set or post raises a version
 * counter. Each observer is wrapped so it only passes on values published after it registered.
 * Sticky observers instead get the stored sticky value whenever a delivery is skipped.
 */
package com.jalvotec.commonsdk

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.DisposableHandle

/**
 * android LiveBus
 * 按事件类型分发消息，支持粘性消息
 */
@Suppress("MemberVisibilityCanBePrivate", "unused", "UNCHECKED_CAST")
object LiveBus {
    /**
     * 事件缓存的Map对象
     */
    private val map: ConcurrentHashMap<Class<*>, BusLiveData<*>> by lazy { ConcurrentHashMap() }

    inline fun <reified T : Any> observe(owner: LifecycleOwner, noinline observer: (T) -> Unit) {
        with<T>().observe(owner, Observer { observer(it) })
    }

    inline fun <reified T : Any> observeDisposable(noinline observer: (T) -> Unit): DisposableHandle =
        with<T>().observeDisposable(Observer { observer(it) })

    inline fun <reified T : Any> observeForever(noinline observer: (T) -> Unit) {
        with<T>().observeForever(Observer { observer(it) })
    }

    /**
     * post may be called from any thread and delivers later on the main thread; set must run on
     * the main thread and delivers at once.
     */
    inline fun <reified T : Any> post(value: T) = with<T>().postValue(value)
    inline fun <reified T : Any> set(value: T) = with<T>().setValue(value)

    fun <T> with(clazz: Class<T>): BusLiveData<T> {
        // Lookup uses the exact class, so a subtype gets its own bus; the unchecked cast relies on
        // each entry having been created for its key's type.
        return map.getOrPut(clazz) { BusLiveData<T>() } as BusLiveData<T>
    }

    inline fun <reified T : Any> with(): BusLiveData<T> {
        return with(T::class.java)
    }

    class BusLiveData<T> : MutableLiveData<T>() {
        private var mVersion = -1
        private var mStickyValue: T? = null
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, ObserverStickyWrapper(observer, this, false))
        }

        /**
         * This observer has no lifecycle, so it stays registered until the returned handle's
         * dispose removes it.
         */
        fun observeDisposable(observer: Observer<in T>): DisposableHandle {
            val wrapper = ObserverStickyWrapper(observer, this, false)
            super.observeForever(wrapper)
            return object : DisposableHandle {
                override fun dispose() {
                    removeObserver(wrapper)
                }
            }
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(ObserverStickyWrapper(observer, this, false))
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, ObserverStickyWrapper(observer, this, true))
        }

        fun observeStickyForever(observer: Observer<in T>) {
            super.observeForever(ObserverStickyWrapper(observer, this, true))
        }

        fun postStickyValue(value: T) {
            mStickyValue = value
            postValue(value)
        }

        override fun postValue(value: T) {
            // The version rises when post is called, before the value reaches observers.
            mVersion++
            super.postValue(value)
        }

        fun setStickyValue(value: T) {
            mStickyValue = value
            setValue(value)
        }

        override fun setValue(value: T) {
            mVersion++
            super.setValue(value)
        }

        fun clearStickyValue() {
            mStickyValue = null
        }

        /**
         * 只分发注册之后发送的值；sticky 时对已有版本回放粘性值
         */
        class ObserverStickyWrapper<T>(
            val observer: Observer<in T>,
            val liveData: BusLiveData<*>,
            val sticky: Boolean
        ) : Observer<T> {
            /**
             * Capturing the current version skips any value already held when observing starts;
             * e.g. after one set the version is 0, so the replay fails the check since 0 >= 0.
             */
            private var mLastVersion = liveData.mVersion

            override fun onChanged(t: T) {
                if (mLastVersion >= liveData.mVersion) {
                    // Only sticky wrappers fall back to the sticky value, which remains until
                    // clearStickyValue, even after later plain sets.
                    if (sticky && liveData.mStickyValue != null) {
                        observer.onChanged(liveData.mStickyValue as T)
                    }
                    return
                }
                mLastVersion = liveData.mVersion
                observer.onChanged(t)
            }
        }
    }
}

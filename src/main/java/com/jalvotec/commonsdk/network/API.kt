package com.jalvotec.commonsdk.network

import retrofit2.Retrofit

object API {

    private lateinit var retrofitFactory: () -> Retrofit

    private val defaultRetrofit by lazy { retrofitFactory() }

    private var apis: MutableMap<Class<*>, Any> = HashMap()

    /**
     * Services are cached per class, so the retrofit argument only matters on the first call for
     * that class. Passing null there needs init to have been called first.
     */
    fun <T> get(retrofit: Retrofit?, apiClass: Class<T>): T {
        if (apis.containsKey(apiClass)) {
            @Suppress("UNCHECKED_CAST")
            return apis[apiClass] as T
        }
        val service = (retrofit ?: defaultRetrofit).create(apiClass)
        apis[apiClass] = service as Any
        return service
    }

    fun init(factory: () -> Retrofit) {
        retrofitFactory = factory
    }
}

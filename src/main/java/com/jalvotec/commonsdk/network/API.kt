package com.jalvotec.commonsdk.network

import retrofit2.Retrofit

object API {

    private lateinit var retrofitFactory: () -> Retrofit

    private val defaultRetrofit by lazy { retrofitFactory() }

    private var apis: MutableMap<Class<*>, Any> = HashMap()

    /**
     * Services are cached per class, so the retrofit argument only matters on the first call for
     * that class. Passing null there needs init to have been called first. The service class may
     * also be named as service, api or serviceClass.
     */
    fun <T> get(
        retrofit: Retrofit? = null,
        apiClass: Class<T>? = null,
        service: Class<T>? = null,
        api: Class<T>? = null,
        serviceClass: Class<T>? = null
    ): T {
        val apiClass = requireNotNull(apiClass ?: service ?: api ?: serviceClass) { "no service class" }
        if (apis.containsKey(apiClass)) {
            @Suppress("UNCHECKED_CAST")
            return apis[apiClass] as T
        }
        val service = (retrofit ?: defaultRetrofit).create(apiClass)
        apis[apiClass] = service as Any
        return service
    }

    inline fun <reified T> get(): T = get(null, T::class.java)

    fun init(factory: () -> Retrofit) {
        retrofitFactory = factory
    }
}

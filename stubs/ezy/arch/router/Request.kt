// Stand-in for the ezy router library (ezy.arch.router), which is not served: one routing request,
// built by Router.of(..), sent by go(context), and handed to interceptors and route handlers.
package ezy.arch.router

import android.content.Context
import android.net.Uri
import android.os.Bundle

class Request internal constructor(
    /** The uri as given to [Router.of], scheme and query included. */
    val uri: Uri
) {
    private val bundle = Bundle()

    /** Intent flags added to the started Activity's intent. */
    internal var flags = 0
        private set

    /** Below 0: plain startActivity. */
    internal var requestCode = -1
        private set

    /** The context passed to [go]; set before any interceptor or handler runs. */
    lateinit var context: Context
        private set

    /**
     * The extras: those given by the caller, then the uri's query parameters under the keys the
     * caller did not set. They become the started Activity's intent extras.
     */
    @get:JvmName("extrasBundle")
    val extras: Bundle
        get() = bundle

    /** Same as [extras] (some callers use the getter form). */
    fun getExtras(): Bundle = bundle

    fun extras(extras: Bundle): Request {
        bundle.putAll(extras)
        return this
    }

    fun extras(block: Bundle.() -> Unit): Request {
        bundle.block()
        return this
    }

    fun flags(flags: Int): Request {
        this.flags = this.flags or flags
        return this
    }

    /**
     * With an Activity context the target is started with startActivityForResult(intent, code).
     */
    fun requestCode(requestCode: Int): Request {
        this.requestCode = requestCode
        return this
    }

    fun with(key: String, value: Int): Request {
        bundle.putInt(key, value)
        return this
    }

    /**
     * Runs the request: global interceptors, then the route's named interceptors, then the target
     * (Activity started, or RouteHandler called). An unknown path is only logged.
     */
    fun go(context: Context) {
        this.context = context
        Router.dispatch(this)
    }

    override fun toString() = "Request($uri)"
}

// Stand-in for the ezy router library (ezy.arch.router), which is not served: a hook that sees a
// request before its target runs.
package ezy.arch.router

/**
 * Global interceptors ([Router.addInterceptor]) see every request, named ones
 * ([Router.addNamedInterceptor]) only the routes that list their name.
 */
interface Interceptor {
    /**
     * Returns true when the request is consumed: the router then stops and runs nothing else.
     */
    fun intercept(request: Request): Boolean
}

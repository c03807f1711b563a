// Stand-in for the ezy router library (ezy.arch.router), which is not served: a route target
// that runs code instead of opening a screen.
package ezy.arch.router

/**
 * A route whose target implements this is not started as an Activity: the router creates a new
 * instance (no-argument constructor) for every request and calls [handle].
 */
interface RouteHandler {
    fun handle(request: Request)
}

// Stand-in for the ezy router library (ezy.arch.router), which is not served: the path router.
// Routes come from the generated loaders ezy.arch.router.generated.RouteLoader_<module>; a
// request is built with Router.of(..) and sent with Request.go(context).
package ezy.arch.router

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import ezy.arch.router.loader.Loader

object Router {
    private const val TAG = "Router"
    private const val LOADER_PREFIX = "ezy.arch.router.generated.RouteLoader_"

    private class Route(val target: Class<*>, val interceptors: Array<String>?)

    private val routes = HashMap<String, Route>()
    private val schemes = LinkedHashSet<String>()
    private val namedInterceptors = HashMap<String, Interceptor>()
    private val interceptors = ArrayList<Interceptor>()

    /**
     * Loads the routes of each module from `RouteLoader_<module>`; a module without a loader class
     * is skipped.
     */
    fun init(vararg modules: String) {
        for (module in modules) {
            val cls = try {
                Class.forName(LOADER_PREFIX + module)
            } catch (e: ClassNotFoundException) {
                Log.i(TAG, "no route loader for module '$module'")
                continue
            }
            (cls.getDeclaredConstructor().newInstance() as Loader).load()
        }
    }

    /**
     * Registers [target] (an Activity or a [RouteHandler]) under [path]; [interceptors] names
     * interceptors added with [addNamedInterceptor] that run for this route only.
     */
    fun addRoute(path: String, target: Class<*>, interceptors: Array<String>?) {
        routes[normalize(path)] = Route(target, interceptors)
    }

    /**
     * A request whose uri has this scheme is routed by what follows `scheme://`.
     */
    fun addScheme(scheme: String) {
        schemes.add(scheme)
    }

    fun addNamedInterceptor(name: String, interceptor: Interceptor) {
        namedInterceptors[name] = interceptor
    }

    /**
     * Runs for every request, in the order added, before the route is looked up.
     */
    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun of(uri: String): Request = Request(Uri.parse(uri))

    fun of(uri: Uri): Request = Request(uri)

    /**
     * The route key of [uri]: a registered scheme is stripped (`hibird://a/b?x=1` gives `a/b`),
     * as are the query and fragment and slashes at either end.
     */
    private fun pathOf(uri: Uri): String {
        var s = uri.toString()
        val scheme = uri.scheme
        if (scheme != null && scheme in schemes) {
            s = s.substring(scheme.length + 1).removePrefix("//")
        }
        return normalize(s.substringBefore('#').substringBefore('?'))
    }

    private fun normalize(path: String) = path.trim('/')

    private fun Context.findActivity(): Activity? {
        var c: Context? = this
        while (c != null) {
            if (c is Activity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    internal fun dispatch(request: Request) {
        val uri = request.uri
        if (uri.isHierarchical) {
            for (name in uri.queryParameterNames) {
                if (!request.extras.containsKey(name)) {
                    request.extras.putString(name, uri.getQueryParameter(name))
                }
            }
        }

        for (interceptor in interceptors) {
            if (interceptor.intercept(request)) return
        }

        val path = pathOf(uri)
        val route = routes[path]
        if (route == null) {
            Log.w(TAG, "no route for '$path' ($uri)")
            return
        }

        route.interceptors?.forEach { name ->
            val interceptor = namedInterceptors[name]
            if (interceptor == null) {
                Log.w(TAG, "route '$path' names unknown interceptor '$name'")
            } else if (interceptor.intercept(request)) {
                return
            }
        }

        val target = route.target
        when {
            Activity::class.java.isAssignableFrom(target) -> start(request, target)
            RouteHandler::class.java.isAssignableFrom(target) ->
                (target.getDeclaredConstructor().newInstance() as RouteHandler).handle(request)
            else -> Log.w(TAG, "route '$path' has a target that is neither Activity nor RouteHandler: ${target.name}")
        }
    }

    private fun start(request: Request, target: Class<*>) {
        val context = request.context
        val intent = Intent(context, target).putExtras(request.extras)
        if (request.flags != 0) intent.addFlags(request.flags)
        val activity = context.findActivity()
        when {
            activity == null -> {
                // Starting from an Application, Service or receiver context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            request.requestCode >= 0 -> activity.startActivityForResult(intent, request.requestCode)
            else -> activity.startActivity(intent)
        }
    }
}

// Stand-in for the ezy router library (ezy.arch.router), which is not served: the interface the
// generated route loaders (ezy.arch.router.generated.RouteLoader_<module>) implement.
package ezy.arch.router.loader

/**
 * One module's route table. [ezy.arch.router.Router.init] creates each loader by reflection and
 * calls [load], which registers the module's routes with `Router.addRoute`.
 */
interface Loader {
    fun load()
}

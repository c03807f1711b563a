// Stand-in for the ezy widget library's loading views (ezy.ui.widget.loading), which is not
// served: holds the application-wide state adapter.
package ezy.ui.widget.loading

object LoadingManager {
    /** The adapter given to [init]; null before. */
    var adapter: DefaultStatusAdapter? = null
        private set

    @JvmStatic
    fun init(adapter: DefaultStatusAdapter) {
        this.adapter = adapter
    }
}

/*
 * Wraps a Runnable in a dependency node. run() executes it only once every added dependency is
 * done, then marks it done and fires the registered callbacks; otherwise the call does nothing.
 */
package ezy.arch.initiator

class InitWorker(private val runnable: Runnable) {
    private var isDone = false
    private val dependencies = ArrayList<InitWorker>()
    private val doneCallbacks = ArrayList<() -> Unit>()

    private val isReady: Boolean
        get() = dependencies.all { it.isDone }

    fun addCallback(callback: () -> Unit) {
        doneCallbacks.add(callback)
    }

    fun addDependence(worker: InitWorker) {
        dependencies.add(worker)
    }

    fun run() {
        if (isReady) {
            runnable.run()
            isDone = true

            doneCallbacks.forEach {
                it.invoke()
            }
        }
    }
}

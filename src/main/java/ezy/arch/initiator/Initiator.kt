/*
 * Finds initializers through generated per-module loader classes, sorts them, and runs those that
 * match the build and the process. init() calls load() to fill and sort the shared items list,
 * then filters each item, creates it reflectively and wraps it with prepare(). Synchronous items
 * run at once on the caller's thread; asynchronous ones run afterwards, in the same order, on one
 * background thread.
 */
package ezy.arch.initiator

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.HandlerThread
import android.os.Process

import ezy.arch.initiator.annotation.InitProcess

object Initiator {
    private const val PKG = "ezy.arch.initiator"
    /**
     * Loaders append to it, load() sorts it, and init() walks it in that order.
     */
    private val items = ArrayList<InitItem>()

    /**
     * A failure while reading the flags counts as non-debuggable.
     */
    private fun isDebuggable(context: Context) = try {
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
    private fun load(modules: Array<out String>) {
        modules.map {
            // Keeps only letters, digits and underscores, e.g. "user-center" becomes "usercenter".
            it.replace("[^0-9a-zA-Z_]+".toRegex(), "")
        }.forEachIndexed { index, module ->
            try {
                Class.forName("$PKG.generated.InitLoader_$module").apply {
                    val loader = newInstance()
                    val method = this.getMethod(
                        "load",
                        items.javaClass,
                        Int::class.javaPrimitiveType
                    )
                    // Hands the shared list and the module's position in the argument list to the
                    // loader's load(ArrayList, int).
                    method.invoke(loader, items, index)
                }
            } catch (e: ClassNotFoundException) {
                // A missing loader is only logged.
                log("There is no Loader in module: $module.")
            } catch (e: Throwable) {
                log(e.message ?: e.toString())
                e.printStackTrace()
            }
        }

        items.let {
            if (it.size > 1) {
                it.sortWith(object : Comparator<InitItem> {
                    override fun compare(o1: InitItem, o2: InitItem): Int {
                        // The key is moduleIndex in the upper 16 bits plus priority offset by
                        // 32767, so module order wins and priority breaks ties: module 0 with
                        // priority 5 gives 32772, and module 1 with priority -10 gives 98293.
                        return compareValues(
                            (o1.priority + Short.MAX_VALUE) or (o1.moduleIndex shl 16),
                            (o2.priority + Short.MAX_VALUE) or (o2.moduleIndex shl 16)
                        )
                    }
                })
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun newInstance(clazz: Class<out Initializer>): Initializer? {
        return try {
            clazz.newInstance()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private fun resolveCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the process list is unavailable or lacks this pid, so isInMainProcess
        // is then false.
        am.runningAppProcesses?.let {
            for (process in it) {
                if (process.pid == pid) {
                    return process.processName
                }
            }
        }
        return null
    }

    fun init(app: Application, vararg modules: String) {
        // 1. 载入类信息
        load(modules)

        val debuggable = isDebuggable(app)
        val inMainProcess = isInMainProcess(app)

        // 2. 创建实例
        val threadRunnables = ArrayList<Runnable>()
        for (item in items) {
            if (item.isDebugOnly && !debuggable) {
                log("===> ${item.name} SKIPPED : debug only")
                continue
            }

            // MAIN items need the main process, and OTHERS items need any other process.
            if (item.process == InitProcess.MAIN && !inMainProcess) {
                log("===> ${item.name} SKIPPED : main process only")
                continue
            }

            if (item.process == InitProcess.OTHERS && inMainProcess) {
                log("===> ${item.name} SKIPPED : non-main process only")
                continue
            }

            // A class that fails to instantiate yields null, and the item is silently dropped.
            val initializer = newInstance(item.clazz)
            val proxy = initializer?.let {
                prepare(item.name) {
                    it.init(app)
                }
            }
            proxy?.let {
                if (item.isAsync) {
                    threadRunnables.add(it)
                } else {
                    it.run()
                }
            }
        }

        // 3. 异步初始化器在后台线程依次执行
        HandlerThread("initiator", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()
        }.let {
            // One posted task runs every queued runnable in order, then quits the looper so the
            // thread ends.
            Handler(it.looper).post {
                threadRunnables.forEach { runnable ->
                    runnable.run()
                }
                it.quit()
            }
        }
    }

    /**
     * The main process's name equals the package name.
     */
    private fun isInMainProcess(context: Context) =
        context.packageName == resolveCurrentProcessName(context)

    private fun log(message: String) {
    }

    private fun prepare(name: String, runnable: () -> Unit): Runnable {
        return Runnable {
            log("===> $name STARTED ")
            val startTime = System.currentTimeMillis()
            // Only Exception is caught, so a failing initializer does not stop the others; Errors
            // still propagate.
            try {
                runnable.invoke()
            } catch (e: Exception) {
                log("===> $name ERROR : $e")
                e.printStackTrace()
            }
            val endTime = System.currentTimeMillis()
            val cost = endTime - startTime
            log("===> $name DONE : ${cost}ms")
        }
    }
}

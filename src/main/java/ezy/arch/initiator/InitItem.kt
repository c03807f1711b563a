package ezy.arch.initiator

import ezy.arch.initiator.annotation.InitProcess

/**
 * Default name joins moduleName and the class simple name with a colon, e.g. "app" and LogInit
 * give "app:LogInit".
 */
data class InitItem(
    /**
     * 模块名
     */
    val moduleName: String,

    /**
     * 模块顺序，先初始化 [moduleIndex] 小的模块
     */
    val moduleIndex: Int,

    /**
     * [Initializer] 类型
     */
    val clazz: Class<Initializer>,

    /**
     * 是否异步
     */
    val isAsync: Boolean = false,

    /**
     * 是否只在 debug 下初始化
     */
    val isDebugOnly: Boolean = false,

    /**
     * [InitProcess] 指定运行的进程
     */
    val process: InitProcess = InitProcess.MAIN,

    /**
     * 同一模块内的运行顺序，值小的先运行
     */
    val priority: Short = 0,

    /**
     * 依赖项
     */
    val deps: Array<String>? = null,

    /**
     * 用于标识
     */
    val name: String = "$moduleName:${clazz.simpleName}"
)

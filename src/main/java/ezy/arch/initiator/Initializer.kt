/*
 * Contract for every initializer: Initiator creates each one reflectively and calls init with the
 * application.
 */
package ezy.arch.initiator

import android.app.Application

import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * 所有初始化器都要求实现该接口。
 *
 * - 实现类必须要有无参构造器（通过反射创建实例）。
 *
 * 注意：
 * - 尽量避免耗时操作（非异步的初始化器在调用线程上直接执行）。
 */
interface Initializer {
    @Throws(KoinAppAlreadyStartedException::class)
    fun init(app: Application)
}

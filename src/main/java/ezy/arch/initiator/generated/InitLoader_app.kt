package ezy.arch.initiator.generated

import com.jalvotec.camera.init.AlisdkInit
import com.jalvotec.camera.init.BaseInit
import com.jalvotec.camera.init.KoinInit
import com.jalvotec.camera.init.RouterInit
import com.jalvotec.camera.init.SessionInit
import com.jalvotec.camera.init.ViewInit

import ezy.arch.initiator.InitItem
import ezy.arch.initiator.Initializer

/**
 * Registers the app module's initializers, all synchronous on the main process. Lower priorities
 * run first: BaseInit (preferences, Env, the HTTP client) before everything else, startKoin before
 * any module's loadKoinModules, and the router before SessionInit, which may route to "login".
 */
class InitLoader_app {
    @Suppress("UNCHECKED_CAST")
    fun load(items: ArrayList<InitItem>, moduleIndex: Int) {
        items.add(InitItem("app", moduleIndex, BaseInit::class.java as Class<Initializer>, priority = 1))
        items.add(InitItem("app", moduleIndex, KoinInit::class.java as Class<Initializer>, priority = 2))
        items.add(InitItem("app", moduleIndex, RouterInit::class.java as Class<Initializer>, priority = 3))
        items.add(InitItem("app", moduleIndex, SessionInit::class.java as Class<Initializer>, priority = 4))
        items.add(InitItem("app", moduleIndex, ViewInit::class.java as Class<Initializer>, priority = 5))
        items.add(InitItem("app", moduleIndex, AlisdkInit::class.java as Class<Initializer>, priority = 6))
    }
}

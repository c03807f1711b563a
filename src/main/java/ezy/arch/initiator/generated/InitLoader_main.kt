package ezy.arch.initiator.generated

import com.jalvotec.camera.modules.main.KoinInit

import ezy.arch.initiator.InitItem
import ezy.arch.initiator.Initializer

/**
 * Registers the main module's initializer: its Koin module (the "web" fragment factory) and the
 * error-code resource sync. The module runs after "app", so startKoin has already run.
 */
class InitLoader_main {
    @Suppress("UNCHECKED_CAST")
    fun load(items: ArrayList<InitItem>, moduleIndex: Int) {
        items.add(InitItem("main", moduleIndex, KoinInit::class.java as Class<Initializer>))
    }
}

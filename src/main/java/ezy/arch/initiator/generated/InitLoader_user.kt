package ezy.arch.initiator.generated

import com.jalvotec.camera.modules.user.KoinInit

import ezy.arch.initiator.InitItem
import ezy.arch.initiator.Initializer

/**
 * Registers the user module's initializer: its (empty) Koin module. The module runs after "app",
 * so startKoin has already run.
 */
class InitLoader_user {
    @Suppress("UNCHECKED_CAST")
    fun load(items: ArrayList<InitItem>, moduleIndex: Int) {
        items.add(InitItem("user", moduleIndex, KoinInit::class.java as Class<Initializer>))
    }
}

package ezy.arch.initiator.generated

import com.jalvotec.camera.modules.album.KoinInit

import ezy.arch.initiator.InitItem
import ezy.arch.initiator.Initializer

/**
 * Registers the album module's initializer: its Koin module, the "gallery" and "highlight" tab
 * fragments that the camera screen looks up by name. The module runs after "app", so startKoin
 * has already run.
 */
class InitLoader_album {
    @Suppress("UNCHECKED_CAST")
    fun load(items: ArrayList<InitItem>, moduleIndex: Int) {
        items.add(InitItem("album", moduleIndex, KoinInit::class.java as Class<Initializer>))
    }
}

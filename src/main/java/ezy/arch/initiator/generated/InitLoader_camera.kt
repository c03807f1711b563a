package ezy.arch.initiator.generated

import com.jalvotec.camera.modules.camera.KoinInit

import ezy.arch.initiator.InitItem
import ezy.arch.initiator.Initializer

/**
 * Registers the camera module's initializer: its Koin module (the "cameranidcam" fragment factory,
 * the camera tab of the home screen). The module runs after "app", so startKoin has already run.
 */
class InitLoader_camera {
    @Suppress("UNCHECKED_CAST")
    fun load(items: ArrayList<InitItem>, moduleIndex: Int) {
        items.add(InitItem("camera", moduleIndex, KoinInit::class.java as Class<Initializer>))
    }
}

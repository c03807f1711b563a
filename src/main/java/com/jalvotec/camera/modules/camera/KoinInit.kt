package com.jalvotec.camera.modules.camera

import android.app.Application
import androidx.fragment.app.Fragment
import com.jalvotec.camera.modules.camera.ui.CameraFragment
import ezy.arch.initiator.Initializer
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class KoinInit : Initializer {
    override fun init(app: Application) {
        loadKoinModules(
            module {
                // factory makes a fresh CameraFragment for each lookup under this qualifier, bound as Fragment,
                // the type the home screen asks Koin for.
                factory<Fragment>(named("cameranidcam")) { CameraFragment() }
            }
        )
    }

}

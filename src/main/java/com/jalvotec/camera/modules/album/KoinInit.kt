/*
 * Registers two fragment factories with Koin when the app initializer runs. Because they are
 * factories, each lookup by the qualifier "gallery" or "highlight" builds a new fragment instead
 * of reusing one.
 */
package com.jalvotec.camera.modules.album

import android.app.Application
import androidx.fragment.app.Fragment
import com.jalvotec.camera.modules.album.ui.GalleryIndexFragment
import com.jalvotec.camera.modules.album.ui.HighLightFragment
import ezy.arch.initiator.Initializer
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class KoinInit : Initializer {

    override fun init(app: Application) {
        loadKoinModules(module {
            factory<Fragment>(named("gallery")) { GalleryIndexFragment() }
            factory<Fragment>(named("highlight")) { HighLightFragment() }
        })
    }
}

/*
 * Initializer that loads a Koin module into the running Koin context at app start, and the module
 * declares no definitions.
 */
package com.jalvotec.camera.modules.user

import android.app.Application

import ezy.arch.initiator.Initializer

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class KoinInit : Initializer {
    override fun init(app: Application) {
        loadKoinModules(module {

        })
    }
}

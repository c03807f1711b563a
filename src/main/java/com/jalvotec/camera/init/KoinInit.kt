/*
 * Starts Koin with Android logging and the application context, loading no modules; startKoin runs
 * only once per process.
 */
package com.jalvotec.camera.init

import android.app.Application
import ezy.arch.initiator.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class KoinInit : Initializer {

    override fun init(app: Application) {
        startKoin {
            androidLogger()
            androidContext(app)
        }

    }

}

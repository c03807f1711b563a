/*
 * Enables Firebase by initialising the default FirebaseApp for the application and turning
 * analytics collection on explicitly.
 */
package com.jalvotec.camera.init

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import ezy.arch.initiator.Initializer

class AlisdkInit : Initializer {

    override fun init(app: Application) {
        // Initialize the Firebase SDK
        FirebaseApp.initializeApp(app)
        FirebaseAnalytics.getInstance(app.applicationContext).setAnalyticsCollectionEnabled(true);
    }

}

/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created through it are scoped
 * to that activity.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}

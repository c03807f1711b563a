/*
 * Supplies the activity's own ViewModelStore, so view models live in the activity's scope.
 */
package com.jalvotec.camera.modules.album.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

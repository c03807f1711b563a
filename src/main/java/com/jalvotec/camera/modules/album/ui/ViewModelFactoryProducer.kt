/*
 * Supplies the ViewModel factory, which is always the activity's default provider factory, read on
 * each call.
 */
package com.jalvotec.camera.modules.album.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity
        .defaultViewModelProviderFactory
}

/*
 * Returns the activity's default ViewModel factory on each call, for callers that expect a factory
 * producer function.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

/*
 * Supplies CreationExtras for creating ViewModels, taken from the given producer when there is one
 * and from the activity's defaults otherwise.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The default is used only when no producer was given, because a present producer always
        // yields a non-null result.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}

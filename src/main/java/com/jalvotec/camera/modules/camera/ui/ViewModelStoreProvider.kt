/*
 * Supplies a ViewModelStore by calling the owner producer on each invoke, so the owner is resolved
 * late.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

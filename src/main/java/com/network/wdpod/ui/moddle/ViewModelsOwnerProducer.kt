package com.network.wdpod.ui.moddle

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Runs the producer on every call; results are not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

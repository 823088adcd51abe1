package com.network.wdpod.ui.moddle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws unless the fragment is attached, so call this only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}

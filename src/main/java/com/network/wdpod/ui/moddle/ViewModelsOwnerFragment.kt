package com.network.wdpod.ui.moddle

import androidx.fragment.app.Fragment

class ViewModelsOwnerFragment(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment every call, so it is its own scope.
     */
    override fun invoke(): Fragment = thisViewModels
}

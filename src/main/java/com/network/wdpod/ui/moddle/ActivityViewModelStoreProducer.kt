package com.network.wdpod.ui.moddle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModels are shared with the host activity; this throws if the fragment is not attached.
 */
internal fun ActivityViewModelStoreProducer(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}

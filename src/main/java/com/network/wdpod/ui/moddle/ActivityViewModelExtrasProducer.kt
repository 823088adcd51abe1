package com.network.wdpod.ui.moddle

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ActivityViewModelExtrasProducer(
    fragment: Fragment,
    extrasProducer: (() -> CreationExtras)?,
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

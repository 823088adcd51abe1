package com.network.wdpod.ui.moddle

import androidx.lifecycle.Observer

internal class LifecycleObserverAdapter<T>(
    private val function: (T?) -> Unit,
) : Observer<T?> {
    override fun onChanged(t: T?) { function(t) }
    /**
     * Equality follows the wrapped lambda, so LiveData treats wrappers of one lambda as one
     * observer.
     */
    override fun equals(other: Any?): Boolean = if (other is LifecycleObserverAdapter<*>) function == other.function else false
    override fun hashCode(): Int = function.hashCode()
}

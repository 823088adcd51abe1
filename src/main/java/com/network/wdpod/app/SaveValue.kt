/*
 * Holds one process-wide copy of the province groups, which setGroupsList replaces whole.
 */
package com.network.wdpod.app

import com.network.wdpod.data.entity.ProvinceItem

/**
 * Values kept in memory for the life of the process. The line list saves its province groups
 * here; a copy is kept, since the list clears its own for every new response.
 */
object SaveValue {
    private val groups = mutableListOf<ProvinceItem>()
    /**
     * A read-only view of the same list, not a snapshot, so a later setGroupsList changes what
     * earlier readers hold.
     */
    val groupsList: List<ProvinceItem> get() = groups

    fun setGroupsList(list: MutableList<ProvinceItem>) {
        groups.clear()
        groups.addAll(list)
    }
}

/*
 * Binds each CityItem to an item_province row showing its name and line count; a null item shows
 * an empty name and "(0个)".
 */
package com.network.wdpod.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.CityItem

/**
 * The cities of one province, each with its number of lines, in the style of LineProvinceAdapter.
 */
class ProvinceAdapter : BaseQuickAdapter<CityItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CityItem?) {
        holder.setText(R.id.line_name, item?.name ?: "")
        // For example, count 3 gives "(3个)".
        holder.setText(R.id.city_count, "(" + (item?.count ?: 0) + "个)")
    }

    /**
     * Every row uses item_province, so viewType and context go unused.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_province, parent)
    }
}

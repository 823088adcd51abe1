/*
 * Binds province rows into item_home_line, showing the name, a count in parentheses and the
 * abbreviation.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.ProvinceItem

class LineProvinceAdapter : BaseQuickAdapter<ProvinceItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProvinceItem?) {
        // A null item shows the literal text "null" here, through string interpolation.
        holder.setText(R.id.line_name,"${item?.name}")
        // A null count shows as 0. A count of 12 gives "(12个)".
        holder.setText(R.id.line_number,"(" + (item?.count?:"0") + "个)")
        holder.setText(R.id.line_zimu,item?.abbreviation)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_line, parent)
    }
}

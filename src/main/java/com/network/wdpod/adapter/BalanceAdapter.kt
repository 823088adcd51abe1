/*
 * Binds balance order rows into item_balance_order, showing message, time, a two-decimal fee and a
 * fee color chosen by the item's type string.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.DetailOrderEntity

class BalanceAdapter : BaseQuickAdapter<DetailOrderEntity.OrderItem, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DetailOrderEntity.OrderItem?,
    ) {
        holder.setText(R.id.tv_title, item?.msg)
        holder.setText(R.id.tv_time, item?.createTime)
        // The fee is rounded to two decimals with the default locale, e.g. 12.5 becomes "12.50".
        holder.setText(R.id.tv_recharge, String.format("%.2f", item?.fee))

        // Types "1" and "2" color the fee red. "0", any other string and a null item fall back to
        // the dark color, so recycled rows always get a color reset.
        when (item?.type) {
            "0" -> {
                holder.setTextColor(R.id.tv_recharge, Color.parseColor("#151212"))
            }

            "1" -> {
                holder.setTextColor(R.id.tv_recharge, Color.parseColor("#FF4B34"))
            }

            "2" -> {
                holder.setTextColor(R.id.tv_recharge, Color.parseColor("#FF4B34"))
            }

            else -> {
                holder.setTextColor(R.id.tv_recharge, Color.parseColor("#151212"))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_balance_order, parent)
    }

}

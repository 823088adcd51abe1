/*
 * Binds notices into item_notice as title, description and creation time.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.NoticeEntity

class NoticeAdapter : BaseQuickAdapter<NoticeEntity, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoticeEntity?) {
        // A null item throws here before any field is set.
        holder.setText(R.id.item_notcie_title, item!!.title)
        holder.setText(R.id.item_notcie_des, item.desc)
        holder.setText(R.id.item_notice_time, item.createTime)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_notice, parent)
    }
}

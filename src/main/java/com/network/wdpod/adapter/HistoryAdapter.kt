/*
 * Binds saved line entries from the local database into the same item_detail layout DetailAdapter
 * uses. It shows favorite state, name, "#serverId" and a signal icon chosen from the stored ping
 * string. Unlike DetailAdapter, the favorite flag is read straight from the entity, and there is
 * no reachability flag to check.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.mirevo.network.wandoupod.db.LineInfoEntity

class HistoryAdapter : BaseQuickAdapter<LineInfoEntity, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LineInfoEntity?) {
        // The icon is reset first because holders are recycled. Only isCollect == 1 switches it to
        // t12. A null item throws here.
        holder.setImageResource(R.id.imageView2, R.mipmap.t11)
        if (item!!.isCollect == 1) {
            holder.setImageResource(R.id.imageView2, R.mipmap.t12)
        }

        holder.setText(R.id.textView3, item.serverName)
        holder.setText(R.id.textView6, "#"+item.serverId)

        // pingValue is a string parsed with toIntOrNull, so null, blank or non-numeric values such
        // as "abc" or " 80" become null and take the else branch. The ranges are inclusive, e.g.
        // "120" shows wifi3 with "120ms". Negative numbers, including -1, fall to the faulty case,
        // which differs from DetailAdapter.
        when (item.pingValue?.toIntOrNull()) {
            in 0..80 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi4)
                holder.setVisible(R.id.line_faulty_text,false)
                // The raw string is shown, not the parsed number.
                holder.setText(R.id.text_ping, item.pingValue +"ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }

            in 81..160 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi3)
                holder.setVisible(R.id.line_faulty_text,false)
                holder.setText(R.id.text_ping, item.pingValue +"ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }

            in 161..220 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi2)
                holder.setVisible(R.id.line_faulty_text,false)
                holder.setText(R.id.text_ping, item.pingValue +"ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }

            in 221..400 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi1)
                holder.setVisible(R.id.line_faulty_text,false)
                holder.setText(R.id.text_ping, item.pingValue +"ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }

            else -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi0)
                holder.setVisible(R.id.line_faulty_text,true)
                holder.setText(R.id.text_ping,"--ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#E51414"))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_detail, parent)
    }
}

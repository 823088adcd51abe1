/*
 * Binds server rows into item_detail. It shows a favorite icon, the name, "#id" and a signal icon
 * with ping text chosen from the item's reachability and pingMs. The favorite state comes from the
 * line table in AppDatabase, looked up by server id on every bind, not from the ServerItem itself.
 * Each branch sets the wifi icon, the faulty label, the text and the color, so a recycled holder
 * keeps nothing from its earlier row.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.ServerItem
import com.mirevo.network.wandoupod.db.AppDatabase

class DetailAdapter : BaseQuickAdapter<ServerItem, QuickViewHolder>() {
    /**
     * The item is nullable, but the code from the name on uses item!! and throws on a null row.
     */
    override fun onBindViewHolder(vh: QuickViewHolder, position: Int, item: ServerItem?) {

        // Reset to t11 first because holders are recycled. Only a collected row in the DB switches
        // it to t12.
        vh.setImageResource(R.id.imageView2, R.mipmap.t11)
        if (item?.let { AppDatabase.getDBInstance().lineDao().getLineServer(it.id) }?.isCollect == 1) {
            vh.setImageResource(R.id.imageView2, R.mipmap.t12)
        }

        vh.setText(R.id.textView3, item!!.serverName)
        vh.setText(R.id.textView6, "#" + item.id)
        // An unreachable server always shows the empty signal icon, the faulty label and a red
        // "--ms", whatever pingMs holds.
        if (!item.isReachable) {
            vh.setImageResource(R.id.wifi_image, R.mipmap.wifi0)
            vh.setVisible(R.id.line_faulty_text, true)
            vh.setText(R.id.text_ping, "--ms")
            vh.setTextColor(R.id.text_ping, Color.parseColor("#E51414"))
        } else {
            // The buckets are half-open, so boundaries fall into the lower icon. For example, 80
            // gives wifi4 and 81 gives wifi3, and 95 shows "95ms" in green with wifi3.
            when (item.pingMs) {
                in 0..<81 -> {
                    vh.setImageResource(R.id.wifi_image, R.mipmap.wifi4)
                    vh.setVisible(R.id.line_faulty_text, false)
                    vh.setText(R.id.text_ping, item.pingMs.toString() + "ms")
                    vh.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
                }

                in 81..<161 -> {
                    vh.setImageResource(R.id.wifi_image, R.mipmap.wifi3)
                    vh.setVisible(R.id.line_faulty_text, false)
                    vh.setText(R.id.text_ping, item.pingMs.toString() + "ms")
                    vh.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
                }

                in 161..<221 -> {
                    vh.setImageResource(R.id.wifi_image, R.mipmap.wifi2)
                    vh.setVisible(R.id.line_faulty_text, false)
                    vh.setText(R.id.text_ping, item.pingMs.toString() + "ms")
                    vh.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
                }

                in 221..<401 -> {
                    vh.setImageResource(R.id.wifi_image, R.mipmap.wifi1)
                    vh.setVisible(R.id.line_faulty_text, false)
                    vh.setText(R.id.text_ping, item.pingMs.toString() + "ms")
                    vh.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
                }

                else -> {
                    // Only negative values and values above 400 get here. Of these only -1
                    // matches, since 0 already fell into the first bucket. -1 shows the weakest
                    // icon and a red "--ms" without the faulty label. Anything else, e.g. 450 or
                    // -5, shows the empty icon and the faulty label.
                    if (item.pingMs in -1..<1) {
                        vh.setImageResource(R.id.wifi_image, R.mipmap.wifi1)
                        vh.setVisible(R.id.line_faulty_text, false)
                        vh.setText(R.id.text_ping, "--ms")
                        vh.setTextColor(R.id.text_ping, Color.parseColor("#E51414"))
                    } else {
                        vh.setImageResource(R.id.wifi_image, R.mipmap.wifi0)
                        vh.setVisible(R.id.line_faulty_text, true)
                        vh.setText(R.id.text_ping, "--ms")
                        vh.setTextColor(R.id.text_ping, Color.parseColor("#E51414"))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_detail, parent)
    }
}

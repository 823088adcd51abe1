/*
 * Binds connected-device rows into item_device_center, showing a display name, the connection time
 * and a marker on the row whose mask equals the current device's maskAndroidID.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.ConnectItem
import com.network.wdpod.ext.maskAndroidID
import com.network.wdpod.utils.UnicodeUtil

class DeviceAdapter : BaseQuickAdapter<ConnectItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ConnectItem?) {
        // A null or empty name shows the fixed placeholder text instead. A null item throws here.
        if (item!!.name.isNullOrEmpty()) {
            holder.setText(R.id.item_device_name, "未命名")
        } else {
            // Names that hold a literal backslash-u escape are converted through UnicodeUtil
            // before display. Others are shown as they are.
            if (item.name!!.contains("\\u")) {
                val unicodeToCn = UnicodeUtil.unicodeToCn(item.name!!)
                holder.setText(R.id.item_device_name, unicodeToCn)
            }else{
                holder.setText(R.id.item_device_name, item.name)
            }
        }

        holder.setText(R.id.item_device_platform, item.connectTime)

        // The marker is shown only on an exact match. A null mask throws.
        holder.setVisible(R.id.item_device_current, item.mask!! == maskAndroidID)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_device_center, parent)
    }
}

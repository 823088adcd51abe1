/*
 * Binds payment orders into item_order, showing a prefixed trade number, subject, time, a pay
 * status label with matching color, and the total amount.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.OrderEntity

class OrderAdapter : BaseQuickAdapter<OrderEntity.OrderItem, QuickViewHolder>() {
    override fun onBindViewHolder(vh: QuickViewHolder, position: Int, item: OrderEntity.OrderItem?) {
        vh.setText(R.id.order_item_id, "订单编号：" + item!!.tradeNo)
        vh.setText(R.id.order_item_des, item.subject)
        // Selecting the view lets a TextView set to marquee ellipsizing scroll its text. Whether
        // it scrolls depends on the layout.
        vh.getView<TextView>(R.id.order_item_des).isSelected = true
        vh.setText(R.id.order_item_time, item.createTime)
        // Only the exact string "1" counts as paid. Any other status, including null, is shown as
        // a failed payment with the fail color.
        if (item.status == "1") {
            vh.setText(R.id.order_item_pay_status, "支付成功")
            vh.setTextColorRes(R.id.order_item_pay_status, R.color.pay_success)
        } else {
            vh.setText(R.id.order_item_pay_status, "支付失败")
            vh.setTextColorRes(R.id.order_item_pay_status, R.color.pay_fail)
        }
        // With a null or empty amount, the price view is cleared, so a recycled row shows no earlier price.
        if (!item.totalAmount.isNullOrEmpty()) {
            vh.setText(R.id.order_item_price, item.totalAmount)
        } else {
            vh.setText(R.id.order_item_price, "")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order, parent)
    }
}

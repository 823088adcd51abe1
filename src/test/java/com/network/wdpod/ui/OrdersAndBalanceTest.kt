/*
 * Signs a phone in, gives its server account orders or balance log entries, and opens the order
 * list and the balance page from the My tab. The order test checks each row's status text and
 * colour, and that a recycled row shows no stale price. The balance test checks the web page's
 * URL, its login bridge and the log screen. Rows are read with the shared rows helper.
 */
package com.network.wdpod.ui

import android.view.View
import android.widget.TextView
import com.network.wdpod.AppHost
import com.network.wdpod.R
import com.network.wdpod.adapter.OrderAdapter
import com.network.wdpod.ui.login.LoginHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order list and the balance page with its log, from the My tab. */
@RunWith(RobolectricTestRunner::class)
class OrdersAndBalanceTest {
    private fun myTab(phone: String) = AppHost.startMain().also {
        AppHost.signIn(phone)
        it.findViewById<View>(R.id.item_my).performClick()
        AppHost.idle()
    }

    @Test
    fun ordersTellPaidFromFailed() {
        val main = myTab("13940000011")
        // The membership grant gives the account a paid order, which is the first row; the order
        // added next, with status "0", is the failed second row.
        AppHost.server.grantMembership("13940000011")
        AppHost.server.account("13940000011")!!.orders += mapOf("trade_no" to "TF1", "subject" to "VIP 30 days",
            "create_time" to "2024-05-01 10:00:00", "status" to "0")
        main.findViewById<View>(R.id.my_cus_4).performClick()
        val orders = AppHost.next(main, OrderActivity::class.java)
        AppHost.idleUntil { rows(orders.binding.orderList).size == 2 }

        val status = rows(orders.binding.orderList).map { it.findViewById<TextView>(R.id.order_item_pay_status) }
        assertEquals(listOf("支付成功", "支付失败"), status.map { it.text.toString() })
        // Colours are compared as resolved ints, since a TextView keeps no colour resource id.
        assertEquals(listOf(R.color.pay_success, R.color.pay_fail).map { orders.getColor(it) }, status.map { it.currentTextColor })
        assertEquals("订单编号：TF1", rows(orders.binding.orderList)[1].findViewById<TextView>(R.id.order_item_id).text.toString())
        // The first row, recycled for the order without an amount, shows no price of its own.
        val row = orders.binding.orderList.findViewHolderForAdapterPosition(0)!!
        assertEquals("30.00", row.itemView.findViewById<TextView>(R.id.order_item_price).text.toString())
        (orders.binding.orderList.adapter as OrderAdapter).onBindViewHolder(row, 1)
        assertEquals("", row.itemView.findViewById<TextView>(R.id.order_item_price).text.toString())
    }

    @Test
    fun balancePageCarriesTheTokenLogsInAndListsTheLog() {
        val main = myTab("13940000012")
        AppHost.server.account("13940000012")!!.balanceLog += mapOf("msg" to "充值", "create_time" to "2024-05-01 10:00:00", "fee" to 12.5, "type" to "1")
        main.findViewById<View>(R.id.buy_wd_number_ll).performClick()
        val balance = AppHost.next(main, BalanceActivity::class.java)

        val web = webViewIn(balance.binding.webviewContainer)
        // The page URL carries the account's token and channel=2.
        assertEquals("https://app.example/order/balance-wd?token=${AppHost.server.account("13940000012")!!.token}&channel=2",
            shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge") as BalanceActivity.AdvertiseInterface).goLogin()
        AppHost.next(balance, LoginHomeActivity::class.java)

        balance.binding.detailTv.performClick()
        val log = AppHost.next(balance, BalanceOrderActivity::class.java)
        // Waits for a row that has a tv_title view, so rows of another layout do not satisfy the
        // wait.
        AppHost.idleUntil { rows(log.binding.recyclerView).any { it.findViewById<TextView>(R.id.tv_title) != null } }
        val row = rows(log.binding.recyclerView).single()
        assertEquals("充值", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // A fee of 12.5 shows as "12.50".
        assertEquals("12.50", row.findViewById<TextView>(R.id.tv_recharge).text.toString())
    }
}

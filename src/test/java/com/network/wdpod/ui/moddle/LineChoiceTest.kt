/*
 * Walks the line picker from the acceleration page against the test server's seven lines, the last
 * of which has its port closed. It checks the refusal while accelerating, then picking through
 * provinces and cities, the report and tip for the down line, server search, the history tab, and
 * the tabs after recreation. A second test feeds SocketTester a port outside the TCP range. Each
 * connect-fail check counts only reports after the baseline taken at the start, because the
 * server's call log keeps every earlier request.
 */
package com.network.wdpod.ui.moddle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.network.wdpod.AppHost
import com.network.wdpod.R
import com.network.wdpod.adapter.DetailAdapter
import com.network.wdpod.data.entity.ConnectionStatus
import com.network.wdpod.data.entity.ServerNode
import com.network.wdpod.utils.SocketTester
import com.mirevo.network.wandoupod.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineChoiceTest {
    /**
     * Robolectric builds a new application for each test, so the database instance cached by an
     * earlier test is dropped here.
     */
    @Before fun reset() { AppDatabase.instance = null }

    @Test
    fun linesArePickedFromAllHistoryAndSearchAndTheDownLineIsReported() {
        val main = AppHost.startMain()
        AppHost.signIn("13920000002")
        val model = main.supportFragmentManager.fragments.filterIsInstance<ModelFragment>().single()
        // Only the flag is set, with no connection started; the picker must refuse with the toast
        // and stay closed.
        model.vpnStart = true
        main.findViewById<View>(R.id.line_cl).performClick()
        AppHost.idle()
        assertEquals("请断开加速再选择线路", AppHost.toast())
        model.vpnStart = false
        fun detailOf(a: android.app.Activity) = list(a, R.id.detail_list).adapter as DetailAdapter
        val reports = AppHost.server.calls("/api/report/connect-fail").size

        // All: provinces A–Z, the down line's tip, then a reachable line picked and the chain closed.
        var lines = openLines(main)
        val down = AppHost.server.lines.last().socket
        AppHost.idleUntil { AppHost.server.calls("/api/report/connect-fail").size > reports }
        // After the first new report, the extra 500 ms gives any duplicate report time to land, so
        // the assert below also proves there is only one.
        AppHost.idle(500)
        assertEquals(listOf("${down.inetAddress.hostAddress}:${down.localPort}|"), AppHost.server.calls("/api/report/connect-fail").drop(reports).map { it.f("server") })
        val provinces = list(lines, R.id.line_group_recycle)
        AppHost.idleUntil { provinces.adapter!!.itemCount == 4 }
        // The provinces' jianpin BJ, GD, SH and ZJ give this A–Z order.
        assertEquals(listOf("北京", "广东", "上海", "浙江"), (provinces.adapter as BaseQuickAdapter<*, *>).items.map { (it as com.network.wdpod.data.entity.ProvinceItem).name })
        AppHost.clickRow(provinces, 3)
        val province = AppHost.next(lines, ProvinceActivity::class.java)
        AppHost.clickRow(list(province, R.id.province_list), 1)
        val downDetail = AppHost.next(province, LineDetailActivity::class.java)
        // The row starts out reachable and turns false only once its test against the closed port
        // fails.
        AppHost.idleUntil { !detailOf(downDetail).items[0].isReachable }
        AppHost.clickRow(list(downDetail, R.id.detail_list), 0)
        assertNotNull(downDetail.supportFragmentManager.findFragmentByTag("LineTipDialog"))
        // Picking an unreachable line shows LineTipDialog and must not close the detail page.
        assertFalse(downDetail.isFinishing)
        AppHost.clickRow(list(province, R.id.province_list), 0)
        val detail = AppHost.next(province, LineDetailActivity::class.java)
        // A pingMs of 0 or more means the reachable line has been measured.
        AppHost.idleUntil { detailOf(detail).items[0].pingMs >= 0 }
        AppHost.clickRow(list(detail, R.id.detail_list), 0)
        AppHost.back(detail, province)
        AppHost.back(province, lines)
        AppHost.back(lines, main)
        assertEquals("杭州联通1", model.binding.lineName.text.toString())

        // Search: Enter asks the server, the answer is tested, the pick closes search and the picker.
        lines = openLines(main)
        // The server decodes txt_key and keeps lines whose name contains it, so "广州" gives only
        // 广州移动1.
        val search = search(lines, "广州")
        AppHost.clickRow(list(search, R.id.search_list), 0)
        AppHost.back(search, lines)
        AppHost.back(lines, main)
        assertEquals("广州移动1", model.binding.lineName.text.toString())

        // History: the lines picked, newest first; a pick closes the picker.
        lines = openLines(main)
        tab(lines, 1)
        val history = list(lines, R.id.history_list)
        // The names are compared as a set, and the click goes by position in the list.
        val names = names(history)
        assertEquals(setOf("杭州联通1", "广州移动1"), names.toSet())
        AppHost.clickRow(history, names.indexOf("杭州联通1"))
        AppHost.back(lines, main)
        assertEquals("杭州联通1", model.binding.lineName.text.toString())

        // Recreated (as on rotation) from the History tab: one fragment a tab, the first shown and History hidden.
        val restored = Robolectric.buildActivity(LineActivity::class.java).setup().apply { tab(get(), 1); recreate() }.get()
        AppHost.idle()
        val fragments = restored.supportFragmentManager.fragments
        assertFalse(fragments.filterIsInstance<AllRoutesFragment>().single().isHidden)
        assertTrue(fragments.filterIsInstance<HistoryRoutesFragment>().single().isHidden)
    }

    @Test
    fun aLineWithAPortOutOfRangeIsTestedAsFailedAndTheBatchCompletes() {
        var done: List<ServerNode>? = null
        // 70000 is above the highest TCP port, 65535; the batch must still call its finish
        // callback, with this node marked FAILED.
        SocketTester().startBatchTest(listOf(ServerNode("127.0.0.1", 70000)), {}, { done = it })
        AppHost.idleUntil { done != null }
        assertEquals(ConnectionStatus.FAILED, done!!.single().status)
    }
}

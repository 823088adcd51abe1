/*
 * Drives the connect switch on ModelFragment inside MainActivity against the test server. start
 * signs in and caches the line before the main screen opens. A tap then makes the page check the
 * account and either show a dialog or start a screen for a result. connect answers the VPN consent
 * with RESULT_OK, takes the StaticService start the page then issues, and runs that service
 * through Robolectric's service controller. The assertions read the page's ring and texts and the
 * calls the server recorded, including the encrypted proxy mode sent on stop and on error.
 */
package com.network.wdpod.ui.moddle

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import apiserver.ApiServer
import com.network.wdpod.AppHost
import com.network.wdpod.AppHost.server
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.data.entity.GameItem
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.dialog.JumpFragmentDialog
import com.network.wdpod.dialog.ModeFragmentDialog
import com.network.wdpod.dialog.RenzhengDialog
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.ext.encrypt
import com.network.wdpod.service.ShadowVpnServiceBuilder
import com.network.wdpod.service.StaticService
import com.network.wdpod.ui.DeviceActivity
import com.network.wdpod.ui.WebActivity
import com.network.wdpod.utils.CacheTool
import com.mirevo.network.wandoupod.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Connect and disconnect from the acceleration page: the server's answers, the VPN consent, StaticService. */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private lateinit var main: MainActivity
    /**
     * A getter, so it always finds the fragment hosted by the current main.
     */
    private val page get() = main.supportFragmentManager.fragments.filterIsInstance<ModelFragment>().single()
    private val ring get() = page.binding.vpnSwitchProgress

    private fun <T : DialogFragment> click(cls: Class<T>, id: Int) = AppHost.clickIn(main.supportFragmentManager, cls, id)

    private fun start(phone: String, line: ServerItem = server.lines[0].item()) {
        server
        AppHost.signIn(phone)
        // The line is cached before startMain, so the page opens with it already chosen.
        CacheTool.saveServerInfo(line)
        main = AppHost.startMain()
    }

    private fun tapSwitch() = main.findViewById<View>(R.id.vpn_swtich_layout).performClick()

    /** The switch, then the checks up to the screen the page starts for a result (the VPN consent, the line picker). */
    private fun tapUntilStarted(): Intent {
        // Drains screens started for a result earlier, so the one returned below is the one this
        // tap caused.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        tapSwitch()
        // The checks go to the server and answer later, so this idles until a screen has been
        // started for a result.
        AppHost.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** The VPN consent, which the user gives, then the service the page starts. */
    private fun connect(): Service {
        shadowOf(main).receiveResult(tapUntilStarted(), Activity.RESULT_OK, null)
        val intent = shadowOf(main).nextStartedService
        assertEquals(StaticService::class.java.name, intent.component?.className)
        // Robolectric does not run a started service by itself, so the service is built here with
        // the page's intent and given one start command.
        return Robolectric.buildService(StaticService::class.java, intent).create().startCommand(0, 1).get().also { AppHost.idle() }
    }

    private fun mode(row: Int) {
        main.findViewById<View>(R.id.centerIcon).performClick()
        // row is the view id of a mode row inside ModeFragmentDialog, for example R.id.music_cl.
        click(ModeFragmentDialog::class.java, row)
    }

    @Test
    fun eachCheckAnswerTakesItsBranchThenAPaidAccountConnects() {
        val phone = "13930000001"
        start(phone)
        // With two extra devices, the check answers with a TipDialog whose confirm opens
        // DeviceActivity, and no connection starts.
        server.addDevice(phone, "j7b-1", "Pad")
        server.addDevice(phone, "j7b-2", "TV")
        tapSwitch()
        click(TipDialog::class.java, R.id.button3)
        AppHost.next(main, DeviceActivity::class.java)
        assertFalse(ring.isConnecting())
        // With those devices gone, the next answer is the RenzhengDialog, which keeps appearing
        // until certify is called.
        server.account(phone)!!.devices.keys.removeAll(setOf("j7b-1", "j7b-2"))

        tapSwitch()
        AppHost.idleUntil { main.supportFragmentManager.fragments.any { it is RenzhengDialog } }
        server.certify(phone)
        tapSwitch()
        // Without membership the jump dialog follows, and its tip_cancel opens an order page on
        // the test server in WebActivity.
        click(JumpFragmentDialog::class.java, R.id.tip_cancel)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, store.component?.className)
        assertTrue(store.getStringExtra("web_url")!!.startsWith("${server.url}/order/"))
        assertFalse(ring.isConnecting())

        server.grantMembership(phone)
        connect()
        // Waits for both the connected ring and the loss text, which is filled in after
        // connecting.
        AppHost.idleUntil { ring.isConnected() && page.binding.lossRightValueText.text == "0.0%" }
        // The cached list of apps joins package names with a vertical bar.
        assertEquals("com.android.vending|com.tencent.mm", CacheTool.getBlackApp())
        assertEquals(server.lines[0].item().serverIp, CacheTool.getConnectVpnServerIp())
        assertTrue(page.vpnStart)
        assertTrue(Regex("\\d+/ms").matches(page.binding.delayLeftValueText.text))
        assertEquals(View.VISIBLE, page.binding.chronTime.visibility)
        assertEquals(R.mipmap.vpnon, shadowOf(page.binding.vpnOffStatusImg.drawable).createdFromResId)
        assertTrue(page.binding.vipLocalIp.text.contains("127.0.0.1"))
        // The connection id the app cached must be one the server recorded.
        assertTrue(CacheTool.getConnectIpId() in server.connections)
    }

    @Test
    fun disconnectStopsAndReportsAndAStartErrorResetsAndReports() {
        val phone = "13930000002"
        start(phone)
        server.certify(phone)
        server.grantMembership(phone)
        // A game picked earlier and not installed here: music mode leaves it aside, game mode can't start.
        CacheTool.saveGameInfo(GameItem("1", "", "game", "com.example.absent"))
        mode(R.id.music_cl)
        val service = connect()
        // In music mode the VPN builder's allowed-apps list stays empty.
        assertTrue(ShadowVpnServiceBuilder.last!!.allowedApplications.isEmpty())
        AppHost.idleUntil { ring.isConnected() && CacheTool.getReportDns() == ApiServer.DNS }

        // Only calls made after this point count, so reports sent while connecting cannot satisfy
        // the waits below.
        val before = server.calls.size
        fun sent(path: String) = server.calls.drop(before).lastOrNull { it.path == path }
        tapSwitch()
        // Disconnecting sends a device report of type 2 and a stop call, and the service stops
        // itself. All three are awaited together because none of them happens at once.
        AppHost.idleUntil { sent("/api/report/device")?.f("type") == "2" && sent("/api/connecting/stop") != null && shadowOf(service).isStoppedBySelf }
        // raw gives the field as sent. The proxy mode travels encrypted, so it is compared with
        // the encrypted mode name.
        assertEquals("音乐模式".encrypt(), sent("/api/connecting/stop")!!.raw("proxy_mode"))
        assertEquals(ApiServer.DNS, sent("/api/report/device")!!.f("network_dns"))
        assertFalse(ring.isConnected() || page.vpnStart)
        assertEquals("-.-", page.binding.delayLeftValueText.text)
        assertEquals(R.mipmap.vpnoff, shadowOf(page.binding.vpnOffStatusImg.drawable).createdFromResId)

        val errors = server.calls("/api/connecting/error").size
        mode(R.id.game_cl)
        // Game mode starts GameActivity for a result, and this takes it off the queue.
        assertEquals(GameActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        connect()
        // The count taken before the mode change tells apart the error report caused by the absent
        // game.
        AppHost.idleUntil { server.calls("/api/connecting/error").size > errors }
        assertEquals("游戏模式".encrypt(), server.calls("/api/connecting/error").last().raw("proxy_mode"))
        assertFalse(ring.isConnecting() || page.vpnStart)
    }

    @Test
    fun aLineGoneFromTheServerReopensThePickerAndARefusedConsentResets() {
        val phone = "13930000004"
        AppDatabase.instance = null
        // Id 999 is not among the server's lines, so the check toasts and starts LineActivity for
        // a result instead of the VPN consent.
        start(phone, ServerItem(id = 999, serverName = "gone"))
        server.certify(phone)
        server.grantMembership(phone)
        val picker = tapUntilStarted()
        assertEquals(LineActivity::class.java.name, picker.component?.className)
        assertEquals("线路已下线，请重新选择", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        assertFalse(ring.isConnecting())
        CacheTool.saveServerInfo(server.lines[1].item())
        // The new line is cached before the picker's result arrives, and the page shows its name
        // on return.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, null)
        assertEquals(server.lines[1].name, page.binding.lineName.text)

        // A refused VPN consent must start no service and leave the page idle.
        shadowOf(main).receiveResult(tapUntilStarted(), Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(main).nextStartedService)
        assertFalse(ring.isConnecting() || page.vpnStart)
    }
}

/*
 * Starts StaticService under Robolectric with the VPN builder shadow and checks what it set up and
 * which broadcasts it sent. setUp stores a server, a VPN address and a pipe-separated black list
 * of two packages, of which only one is installed. Each test starts the service through start,
 * then reads ShadowVpnServiceBuilder.last and the broadcast actions that the shadow application
 * recorded.
 */
package com.network.wdpod.service

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.network.wdpod.data.entity.GameItem
import com.network.wdpod.data.entity.ModeState
import com.network.wdpod.data.entity.StaticServerEntity
import com.network.wdpod.utils.CacheTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class StaticServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        CacheTool.setConnectConfig(StaticServerEntity(serverIp = "127.0.0.2", serverPort = "8889"))
        CacheTool.setServerStaticInfo("""{"vpn_ip":"10.1.0.7"}""")
        // com.example.absent is never installed, so the first test expects it to be left out of
        // the disallowed list.
        CacheTool.setBlackApp("com.example.black|com.example.absent")
        install("com.example.black")
    }

    private fun install(name: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })

    /**
     * The mode travels as its enum name, and null puts a null string. startCommand(0, 1) passes no
     * flags and start id 1, and get() returns the service instance.
     */
    private fun start(mode: ModeState?) = Robolectric.buildService(
        StaticService::class.java, Intent(app, StaticService::class.java).putExtra(StaticService.EXTRA_MODE, mode?.name)
    ).create().startCommand(0, 1).get()

    /**
     * Every broadcast the app has sent so far, oldest first, by action only.
     */
    private fun sent() = shadowOf(app).broadcastIntents.map { it.action }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        // Receivers run on the main looper, so the looper is drained before the caller reads
        // sent().
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsAnswersReloadAndStops() {
        val service = start(ModeState.MUSIC)
        val device = ShadowVpnServiceBuilder.last!!
        assertEquals(listOf("10.1.0.7/32"), device.addresses)
        assertEquals(listOf("0.0.0.0/0"), device.routes)
        // Black-listed apps that are installed, and the app itself, stay outside.
        assertEquals(listOf("com.example.black", app.packageName), device.disallowedApplications)
        // Starting sends exactly one broadcast, ACTION_STARTED.
        assertEquals(listOf(StaticService.ACTION_STARTED), sent())

        // A reload is expected to send ACTION_STARTED again.
        broadcast(StaticService.ACTION_RELOAD)
        assertEquals(StaticService.ACTION_STARTED, sent().last())

        broadcast(StaticService.ACTION_STOP)
        assertEquals(StaticService.ACTION_STOPPED, sent().last())
        // Stopping must end with the service stopping itself, not only with the broadcast.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun gameModeTakesOnlyTheGame() {
        CacheTool.saveGameInfo(GameItem("1", "", "game", "com.example.game"))
        install("com.example.game")
        // With no mode extra, the service is expected to route only the saved game, through the
        // allowed list.
        start(null)
        assertEquals(listOf("com.example.game"), ShadowVpnServiceBuilder.last!!.allowedApplications)
        assertEquals(listOf(StaticService.ACTION_STARTED), sent())
    }

    @Test
    fun startErrorWithoutServerOrGame() {
        CacheTool.saveGameInfo(GameItem("1", "", "game", "com.example.missing"))
        // The saved game's package is not installed, so a game start fails.
        start(ModeState.GAME)
        // Then a music start without a server config fails too, and neither start sends
        // ACTION_STARTED.
        CacheTool.setConnectConfig(null)
        start(ModeState.MUSIC)
        assertEquals(listOf(StaticService.ACTION_START_ERR, StaticService.ACTION_START_ERR), sent())
    }
}

/*
 * Walks the same path as AppHost.startMain, but in separate steps. This lets it take one picture
 * of the splash before the privacy dialog is agreed and one of the main screen after 500 ms of app
 * time.
 */
package com.network.wdpod

import com.network.wdpod.dialog.ProtocolDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, Robolectric (README: "Start the app"): the API server replacement, then
 * SplashActivity as the launcher starts it, the privacy dialog agreed, and MainActivity. Each screen it reaches
 * is written as a PNG under target/start/. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val splash = AppHost.launch().get()
        // Runs the splash's pending main-thread work before the first picture is taken.
        AppHost.idle()
        AppHost.screenshot(splash, File("target/start/1-splash.png"))
        AppHost.clickIn(splash.supportFragmentManager, ProtocolDialog::class.java, R.id.tv_agree)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.idle(500)
        AppHost.screenshot(main, File("target/start/2-main.png"))
        println("AppStart: screens written to " + File("target/start").absolutePath)
    }
}

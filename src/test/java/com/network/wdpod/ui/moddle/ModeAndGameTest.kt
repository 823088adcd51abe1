/*
 * Tests the mode dialog opened from the centre icon and the game list behind it. While the shared
 * view model says the VPN runs, the dialog is refused with a toast; otherwise game mode sends a
 * signed-out user to login and a signed-in one to GameActivity. The game list is narrowed on
 * Enter, the pick must show in the page's toolbar, and a recreated page must not start the game
 * list again.
 */
package com.network.wdpod.ui.moddle

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.dialog.ModeFragmentDialog
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.ui.moddle.viewmodel.SharedViewModel
import com.mirevo.network.wandoupod.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModeAndGameTest {
    @Before fun reset() { AppDatabase.instance = null }

    private fun pickGameMode(main: MainActivity) {
        main.findViewById<View>(R.id.centerIcon).performClick()
        // The click lands on game_cl inside the ModeFragmentDialog that the centre icon opened.
        AppHost.clickIn(main.supportFragmentManager, ModeFragmentDialog::class.java, R.id.game_cl)
    }

    @Test
    fun modeDialogIsRefusedWhileConnectedAndGameModeNeedsALogin() {
        val main = AppHost.startMain()
        // ViewModelProvider scoped to the activity returns the same SharedViewModel instance the
        // page reads, so setVpnRunning reaches the click handler.
        val running = ViewModelProvider(main)[SharedViewModel::class.java]
        running.setVpnRunning(true)
        main.findViewById<View>(R.id.centerIcon).performClick()
        AppHost.idle()
        assertEquals("请断开加速再选择模式", AppHost.toast())
        // Passes when no dialog fragment exists or when it holds no Dialog.
        assertNull(main.supportFragmentManager.fragments.filterIsInstance<ModeFragmentDialog>().firstOrNull()?.dialog)
        running.setVpnRunning(false)

        pickGameMode(main)
        // Without a sign-in, game mode opens login instead; the same steps after signIn must open
        // GameActivity.
        AppHost.next(main, LoginHomeActivity::class.java)
        AppHost.signIn("13920000001")
        pickGameMode(main)
        AppHost.next(main, GameActivity::class.java)
    }

    @Test
    fun gameListIsSearchedOnEnterAndThePickShowsOnTheAccelerationPage() {
        val main = AppHost.startMain()
        AppHost.signIn("13920000004")
        pickGameMode(main)
        val game = AppHost.next(main, GameActivity::class.java)
        val list = game.findViewById<RecyclerView>(R.id.recyclerView)
        // 3 is the size of the server's GAMES list.
        AppHost.idleUntil { list.adapter!!.itemCount == 3 }
        // The server's game list answer ignores any query, so the drop from 3 rows to 1 is
        // filtering done in the app.
        game.findViewById<EditText>(R.id.search_edittext).apply { setText("原神") }
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        AppHost.idleUntil { list.adapter!!.itemCount == 1 }
        AppHost.clickRow(list, 0)
        AppHost.back(game, main)
        assertEquals("原神", main.findViewById<TextView>(R.id.toolbar_vip_title).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.game_toolbar_vip_layout).visibility)
        // Recreated (as on rotation), the page keeps the mode and opens no game list by itself.
        main.recreate()
        AppHost.idle()
        // generateSequence reads nextStartedActivity until it gives null, so every intent queued
        // and not yet read, including any from the recreation, is searched for GameActivity.
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == GameActivity::class.java.name })
    }
}

/*
 * Checks the device list under the My tab for a signed-in phone that the server has given one
 * extra device. openDevices starts the app, signs in, adds the device "pad-mask" named "Pad" and
 * opens DeviceActivity from the My tab. Tests then act on rows of the list and wait for it to
 * reload before reading the server's device map.
 */
package com.network.wdpod.ui

import android.view.View
import android.widget.TextView
import com.network.wdpod.AppHost
import com.network.wdpod.R
import com.network.wdpod.dialog.RenameDialog
import com.network.wdpod.ext.maskAndroidID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Device management from the My tab: the list with this device marked, rename and delete. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * A row counts as marked when its current-device view is visible.
     */
    private fun View.marked() = findViewById<View>(R.id.item_device_current).visibility == View.VISIBLE

    private fun openDevices(phone: String): DeviceActivity {
        val main = AppHost.startMain()
        AppHost.signIn(phone)
        AppHost.server.addDevice(phone, "pad-mask", "Pad")
        main.findViewById<View>(R.id.item_my).performClick()
        AppHost.idle()
        main.findViewById<View>(R.id.my_cus_2).performClick()
        return AppHost.next(main, DeviceActivity::class.java)
    }

    @Test
    fun listMarksThisDeviceAndRenameAndDeleteReloadIt() {
        val devices = openDevices("13940000001")
        val list = devices.binding.deviceListview
        // The counter and both rows must be ready; the counter reads used over allowed, so two
        // devices show "2/2".
        AppHost.idleUntil { devices.binding.deviceHaveNumber.text.toString() == "2/2" && rows(list).size == 2 }
        // This device comes first and is the only marked row.
        assertEquals(listOf(true, false), rows(list).map { it.marked() })

        rows(list)[1].findViewById<View>(R.id.item_device_edit).performClick()
        // The rename dialog is a plain Dialog, found among the dialogs Robolectric has shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<RenameDialog>().single()
        dialog.findViewById<TextView>(R.id.couponEt).text = "Tablet"
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // getOrNull is used because the list may be mid-reload with fewer rows.
        AppHost.idleUntil { rows(list).getOrNull(1)?.text(R.id.item_device_name) == "Tablet" }
        assertEquals("Tablet", AppHost.server.account("13940000001")!!.devices["pad-mask"]!!.name)

        rows(list)[1].findViewById<View>(R.id.item_device_delete).performClick()
        AppHost.idleUntil { devices.binding.deviceHaveNumber.text.toString() == "1/2" && rows(list).size == 1 }
        // Only this device's key, maskAndroidID, remains on the server.
        assertEquals(listOf(maskAndroidID), AppHost.server.account("13940000001")!!.devices.keys.toList())
    }

    @Test
    fun afterDeletingThisDeviceTheOtherRowIsNotMarked() {
        val devices = openDevices("13940000002")
        val list = devices.binding.deviceListview
        AppHost.idleUntil { rows(list).size == 2 }
        rows(list)[0].findViewById<View>(R.id.item_device_delete).performClick()
        AppHost.idleUntil { rows(list).singleOrNull()?.text(R.id.item_device_name) == "Pad" }
        // With this device gone, no row is marked.
        assertEquals(false, rows(list).single().marked())
    }
}

/*
 * Answers the tip dialog: confirm starts DeviceActivity from the fragment, and cancel leaves
 * everything as it is.
 */
package com.network.wdpod.ui.moddle

import android.content.Intent
import com.network.wdpod.app.AppContext
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.ui.DeviceActivity

internal class ServerInfoDeviceListener(
    private val fragment: ModelFragment,
) : TipDialog.OnDialogClickListener {
    override fun onSureClick() {
        // Confirming opens DeviceActivity through the fragment, which must still be attached.
        fragment.startActivity(Intent(AppContext, DeviceActivity::class.java))
    }

    override fun onCancelClick() {
        // 不需要操作
    }
}

/*
 * Answers the tip dialog: confirm opens DeviceActivity through the fragment, and cancel does
 * nothing.
 */
package com.network.wdpod.ui.moddle

import android.content.Intent
import com.network.wdpod.app.AppContext
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.ui.DeviceActivity

internal class CheckResultDeviceListener(
    private val fragment: ModelFragment,
) : TipDialog.OnDialogClickListener {
    override fun onSureClick() {
        // The fragment must still be attached when confirmed, or startActivity throws.
        fragment.startActivity(Intent(AppContext, DeviceActivity::class.java))
    }

    override fun onCancelClick() {
        // 不需要操作
    }
}

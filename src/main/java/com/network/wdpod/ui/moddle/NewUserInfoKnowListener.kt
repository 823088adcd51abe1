/*
 * Does nothing on the button, leaving the dialog's own dismiss as the whole effect.
 */
package com.network.wdpod.ui.moddle

import com.network.wdpod.dialog.NewUserDialogFragment

/**
 * This listener holds no state, so any instance can be reused.
 */
internal class NewUserInfoKnowListener() : NewUserDialogFragment.OnDialogClickListener {
    override fun onKnowClick() {
        // 空实现，无需处理
    }
}

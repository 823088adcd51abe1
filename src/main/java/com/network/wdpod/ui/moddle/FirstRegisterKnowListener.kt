/*
 * Answers the new-user button with nothing, so the dialog's own dismiss is the whole effect.
 */
package com.network.wdpod.ui.moddle

import com.network.wdpod.dialog.NewUserDialogFragment

/**
 * This listener takes no fragment, so every instance behaves identically.
 */
internal class FirstRegisterKnowListener() : NewUserDialogFragment.OnDialogClickListener {
    override fun onKnowClick() {
        // 空实现，无需处理
    }
}

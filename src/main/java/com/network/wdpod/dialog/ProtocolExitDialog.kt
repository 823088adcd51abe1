/*
 * A cancel-proof pair of buttons; each tells the listener, then closes the dialog.
 */
package com.network.wdpod.dialog

import com.network.wdpod.databinding.DialogExitProtocolBinding

/**
 * Shown over ProtocolDialog after a disagree; its text is the layout's own. "Exit" and "back"
 * tell the listener, then dismiss, so back returns to the consent. It can't be cancelled.
 */
class ProtocolExitDialog : BindingDialogFragment<DialogExitProtocolBinding, ProtocolExitDialog.OnDialogClickListener>(
    DialogExitProtocolBinding::inflate
) {
    interface OnDialogClickListener {
        fun onExitDialogClick()
        fun onBackDialogClick(select: Boolean)
    }

    override fun setupViews() {
        isCancelable = false
        mBinding.tvExit.setOnClickListener {
            listener?.onExitDialogClick()
            dismiss()
        }
        mBinding.tvBack.setOnClickListener {
            // Always passes true, so the flag never varies from this dialog.
            listener?.onBackDialogClick(true)
            dismiss()
        }
    }
}

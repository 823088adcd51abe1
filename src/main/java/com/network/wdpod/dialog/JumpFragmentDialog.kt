/*
 * Fills the title, the message and the single button from the constructor strings. A tap on the
 * button tells the listener, if one is set, and then closes the dialog.
 */
package com.network.wdpod.dialog

import com.network.wdpod.databinding.DialogJumpBinding

/**
 * Shows a server message (the 20050 answer) with one button that hands on to its link.
 */
class JumpFragmentDialog(
    val title: String = "",
    val msg: String = "",
    val btn: String = ""
) : BindingDialogFragment<DialogJumpBinding, JumpFragmentDialog.OnDialogClickListener>(
    DialogJumpBinding::inflate
) {
    interface OnDialogClickListener {
        fun onDialogClick()
    }

    /**
     * With the default empty strings, all three views stay blank; the base class dismisses a
     * recreated copy, so these values are never lost silently.
     */
    override fun setupViews() {
        mBinding.tipTitle.text = title
        mBinding.tipDes.text = msg
        mBinding.tipCancel.text = btn
        mBinding.tipCancel.setOnClickListener {
            listener?.onDialogClick()
            dismiss()
        }
    }
}

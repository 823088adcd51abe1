/*
 * Sets the message and the button label, then closes on a tap, after calling the listener if one
 * is set.
 */
package com.network.wdpod.dialog

import com.network.wdpod.databinding.DialogSingletipBinding

/**
 * A message with one button that closes it; the title is the layout's own. The listener is
 * optional.
 */
class SingleTipDialog(
    val des: String = "",
    val btnTitle: String = ""
) : BindingDialogFragment<DialogSingletipBinding, SingleTipDialog.OnDialogClickListener>(
    DialogSingletipBinding::inflate
) {
    interface OnDialogClickListener {
        fun onDialogClick()
    }

    override fun setupViews() {
        mBinding.textView12.text = des
        mBinding.button.text = btnTitle
        mBinding.button.setOnClickListener {
            listener?.onDialogClick()
            dismiss()
        }
    }
}

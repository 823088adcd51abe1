/*
 * Two buttons, each reporting its own callback and then closing the dialog.
 */
package com.network.wdpod.dialog

import com.network.wdpod.databinding.DialogChangeLineTipBinding

/**
 * Tells about changing the line; its text is the layout's own. Each button tells the listener,
 * then dismisses.
 */
class LineTipDialogFragment : BindingDialogFragment<DialogChangeLineTipBinding, LineTipDialogFragment.OnDialogClickListener>(
    DialogChangeLineTipBinding::inflate
) {
    interface OnDialogClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /**
     * The listener is read at click time, so with none set both buttons only dismiss.
     */
    override fun setupViews() {
        mBinding.changeLineTipSure.setOnClickListener {
            listener?.onPositiveClick()
            dismiss()
        }
        mBinding.changeLineTipCancel.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }
    }
}

/*
 * The button tells the listener and then closes; the close image closes without telling it.
 */
package com.network.wdpod.dialog

import com.network.wdpod.databinding.DialogRenzhengBinding

/**
 * Asks for real-name certification: the button hands on to it, the close image just dismisses.
 */
class RenzhengDialog : BindingDialogFragment<DialogRenzhengBinding, RenzhengDialog.OnDialogClickListener>(
    DialogRenzhengBinding::inflate
) {
    interface OnDialogClickListener {
        fun onDialogClick()
    }

    override fun setupViews() {
        mBinding.btnQiyeRenzheng.setOnClickListener {
            listener?.onDialogClick()
            dismiss()
        }
        mBinding.renzhengCancel.setOnClickListener { dismiss() }
    }
}

/*
 * Has two ways out; both end in dismiss, but only knowTv reaches the listener.
 */
package com.network.wdpod.dialog

import com.network.wdpod.databinding.DialogNewUserBinding

/**
 * The welcome shown to a new user; its text is the layout's own. Both the button and the close
 * image dismiss it, only the button tells the listener.
 */
class NewUserDialogFragment : BindingDialogFragment<DialogNewUserBinding, NewUserDialogFragment.OnDialogClickListener>(
    DialogNewUserBinding::inflate
) {
    interface OnDialogClickListener {
        fun onKnowClick()
    }

    override fun setupViews() {
        mBinding.knowTv.setOnClickListener {
            listener?.onKnowClick()
            dismiss()
        }
        // A tap on the close image looks the same to the listener as a back press: neither one
        // calls it.
        mBinding.imageClose.setOnClickListener { dismiss() }
    }
}

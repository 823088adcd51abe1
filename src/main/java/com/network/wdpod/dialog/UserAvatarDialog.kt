/*
 * Shows a full-width panel at the bottom of the screen. Both picture rows lead to onSureClick, and
 * cancel leads to onCancelClick.
 */
package com.network.wdpod.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.network.wdpod.databinding.DialogUserAvatarBinding

/**
 * The avatar choice at the bottom of the screen. The photo and album rows both lead to the
 * caller's picker (onSureClick), cancel to onCancelClick; each dismisses.
 */
class UserAvatarDialog : BindingDialogFragment<DialogUserAvatarBinding, UserAvatarDialog.OnDialogClickListener>(
    DialogUserAvatarBinding::inflate
) {
    interface OnDialogClickListener {
        fun onSureClick()
        fun onCancelClick()
    }

    override fun setupViews() {
        mBinding.paizhaorl.setOnClickListener { sure() }
        mBinding.xiangcerl.setOnClickListener { sure() }
        mBinding.canclerl.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }
    }

    /**
     * Shared by both picture rows, so the listener cannot tell which of the two was tapped.
     */
    private fun sure() {
        listener?.onSureClick()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Full width replaces the 85% that super.onStart just set, and bottom gravity moves the
        // window down to the screen's edge.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}

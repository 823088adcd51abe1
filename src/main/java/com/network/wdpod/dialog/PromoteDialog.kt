/*
 * Loads the picture from bgUrl with coil and wires three taps. The picture tells onDialogClick and
 * closes. The tick flips select and reports the new value each time, without closing. The close
 * image only closes.
 */
package com.network.wdpod.dialog

import coil.load
import com.network.wdpod.databinding.DialogPromoteBinding

/**
 * The promotion picture loaded from bgUrl: a tap on it hands on to the promotion, the tick below
 * it toggles "don't show again" (opaque while ticked), the close image just dismisses.
 */
class PromoteDialog(val bgUrl: String = "") : BindingDialogFragment<DialogPromoteBinding, PromoteDialog.OnDialogClickListener>(
    DialogPromoteBinding::inflate
) {
    /**
     * Starts false for each new dialog object and is kept nowhere else, so the listener must
     * remember the last value it was sent.
     */
    private var select = false

    interface OnDialogClickListener {
        fun onDialogClick()
        fun onSelectDialogClick(select: Boolean)
    }

    override fun setupViews() {
        mBinding.imgCutBg.load(bgUrl)
        // Matches the unticked state; tapping the tick gives true and 1f, and tapping it again
        // gives false and 0.5f.
        mBinding.imgAgain.alpha = 0.5f
        mBinding.imgCutBg.setOnClickListener {
            listener?.onDialogClick()
            dismiss()
        }
        mBinding.imgAgain.setOnClickListener {
            select = !select
            mBinding.imgAgain.isSelected = select
            mBinding.imgAgain.alpha = if (select) 1f else 0.5f
            listener?.onSelectDialogClick(select)
        }
        mBinding.imgCutClose.setOnClickListener { dismiss() }
    }
}

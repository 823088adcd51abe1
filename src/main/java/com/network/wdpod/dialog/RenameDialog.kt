/*
 * A plain Dialog, not a fragment, built fully in its constructor. The layout is inflated and set
 * as the content, and the window background is cleared. Both buttons hand control to the callback,
 * which must dismiss the dialog itself.
 */
package com.network.wdpod.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.network.wdpod.databinding.DialogRenameBinding

/**
 * A plain input dialog. Confirm hands (this, true, the text) to callback, cancel (this, false, "");
 * the callback decides when to dismiss.
 */
class RenameDialog(
    context: Context,
    private val callback: (RenameDialog, Boolean, String) -> Unit
) : Dialog(context) {

    /**
     * Inflated at construction, so setHintText works even before show.
     */
    private val binding = DialogRenameBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The text is read at the moment of the tap, not when the dialog is built.
        binding.tvConfirm.setOnClickListener { callback(this, true, binding.couponEt.text.toString()) }
        binding.tvCancel.setOnClickListener { callback(this, false, "") }
    }

    fun setHintText(text: String) {
        binding.couponEt.hint = text
    }
}

/*
 * Wraps a custom-layout AlertDialog that has a title, a message and two buttons. The button texts
 * and click actions are set through chained calls that each return this. Each button listener runs
 * the given action first and then dismisses the dialog.
 */
package com.network.wdpod.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.network.wdpod.databinding.DialogDeviceLimitBinding

class DeviceLimitDialog(private val context: Context) {
    private val binding = DialogDeviceLimitBinding.inflate(LayoutInflater.from(context))

    /**
     * Built once at construction, so setters called after show still change the views on screen.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .create()

    fun setTitleText(text: String): DeviceLimitDialog {
        binding.title.text = text
        return this
    }

    fun setMessageText(text: String): DeviceLimitDialog {
        binding.message.text = text
        return this
    }

    fun setCancelText(text: String): DeviceLimitDialog {
        binding.btnCancel.text = text
        return this
    }

    fun setConfirmText(text: String): DeviceLimitDialog {
        binding.btnManage.text = text
        return this
    }

    fun setOnCancel(action: () -> Unit): DeviceLimitDialog {
        binding.btnCancel.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }
        return this
    }

    fun setOnConfirm(action: () -> Unit): DeviceLimitDialog {
        binding.btnManage.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }
        return this
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}

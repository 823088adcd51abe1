/*
 * Shows a custom-layout AlertDialog with a media row and a game row. onMediaSelected and
 * onGameSelected attach click handlers that run the given action and then dismiss the dialog. Each
 * returns this, so the calls can chain before show.
 */
package com.network.wdpod.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.network.wdpod.databinding.DialogModeSelectBinding

class ModeSelectDialog(private val context: Context) {

    private val binding = DialogModeSelectBinding.inflate(LayoutInflater.from(context))

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .create()

    fun onMediaSelected(action: () -> Unit): ModeSelectDialog {
        binding.rowMedia.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }
        return this
    }

    fun onGameSelected(action: () -> Unit): ModeSelectDialog {
        binding.rowGame.setOnClickListener {
            action.invoke()
            dialog.dismiss()
        }
        return this
    }

    fun show() {
        dialog.show()
    }
}

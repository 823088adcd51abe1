/*
 * Two rows for game and music, plus a surrounding area that only closes. setupViews marks the row
 * that matches currentMode and wires the clicks. onDismiss tells the listener through closeMode,
 * whichever way the dialog ended. onStart then stretches the window over the whole screen.
 */
package com.network.wdpod.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.network.wdpod.data.entity.ModeState
import com.network.wdpod.databinding.DialogModeFragmentBinding

/**
 * The mode choice over the whole screen, kept and shown again by MainActivity. A row tells the
 * listener its mode; any way of closing, a row included, ends in closeMode, so the caller can
 * put back the icon of currentMode.
 */
class ModeFragmentDialog : BindingDialogFragment<DialogModeFragmentBinding, ModeFragmentDialog.OnDialogClickListener>(
    DialogModeFragmentBinding::inflate
) {
    /**
     * The mode last set; null until the first setModeState.
     */
    var currentMode: ModeState? = null
        private set

    interface OnDialogClickListener {
        fun selectGameMode()
        fun selectMusicMode()
        fun closeMode()
    }

    /**
     * May come before the view exists: the state is only kept, and shown when the dialog opens.
     */
    fun setModeState(state: ModeState) {
        currentMode = state
    }

    /**
     * Runs each time the view is built, so a state set while hidden shows at the next opening;
     * with currentMode still null, both marks are hidden.
     */
    override fun setupViews() {
        // image1 and image2 mark the game and the music row as the current mode.
        mBinding.image1.visibility = if (currentMode == ModeState.GAME) View.VISIBLE else View.INVISIBLE
        mBinding.image2.visibility = if (currentMode == ModeState.MUSIC) View.VISIBLE else View.INVISIBLE
        mBinding.gameCl.setOnClickListener {
            listener?.selectGameMode()
            dismiss()
        }
        mBinding.musicCl.setOnClickListener {
            listener?.selectMusicMode()
            dismiss()
        }
        // Closes without a choice, yet onDismiss still calls closeMode.
        mBinding.modelClickCl.setOnClickListener { dismiss() }
    }

    /**
     * Also runs after a row tap, so the listener sees selectGameMode and then closeMode, in that
     * order.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.closeMode()
    }

    override fun onStart() {
        super.onStart()
        // Replaces the 85% width that super.onStart has just set.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

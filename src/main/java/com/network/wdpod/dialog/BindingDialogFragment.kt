/*
 * Each subclass passes its binding class's three-argument inflate function, and the same lifecycle
 * then builds its layout. onCreateView calls that function and stores the binding. onViewCreated
 * then calls setupViews, so mBinding is always ready inside it. onCreateDialog clears the window
 * background, and onStart sizes the window. The listener is read only when a click happens, so it
 * may be set at any time before then.
 */
package com.network.wdpod.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * The frame TipDialog builds, shared by the dialogs over one binding class: a transparent window
 * showing only the layout's own background, 85% of the screen wide, content high, and the listener
 * of type L its clicks tell. Subclasses set their views up in setupViews, once the binding exists.
 */
abstract class BindingDialogFragment<VB : ViewBinding, L : Any>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Shared by every subclass's click handlers; each reads it with ?. so that a missing listener
     * is skipped instead of throwing.
     */
    protected var listener: L? = null
    /**
     * Valid only after onCreateView has set _binding; earlier access throws.
     */
    protected val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in TipDialog: a copy the fragment manager recreates (as on rotation), made with the
        // subclass's default values and no listener, closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment places the returned root itself.
        _binding = inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    protected abstract fun setupViews()

    /**
     * Set this before a click. With no listener, the buttons just dismiss.
     */
    fun setOnDialogClickListener(listener: L) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, after super.onStart; with a 1080 px wide screen the width is
        // (1080 × 0.85).toInt() = 918 px. Subclasses that override onStart and call setLayout
        // again replace this size.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

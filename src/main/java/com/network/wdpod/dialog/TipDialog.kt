package com.network.wdpod.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.network.wdpod.databinding.DialogTipDesBinding

/**
 * Constructor values are read only in setupViews when the view is built. With showTitle false the
 * title is GONE, so it takes no space. The defaults give the fragment manager the constructor it
 * recreates a shown dialog with (as on rotation); that copy closes at once, see onCreate.
 */
class TipDialog(
    val title: String = "",
    val msg: String = "",
    val showTitle: Boolean = false,
    val sureTitle: String = "确定",
    val cancelTitle: String = "取消"
) : DialogFragment() {
    private var _binding: DialogTipDesBinding? = null
    /**
     * Valid only after onCreateView has set _binding; earlier access throws.
     */
    private val mBinding get() = _binding!!

    private var listener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onSureClick()
        fun onCancelClick()
    }

    /**
     * Set this before a click. With no listener, both buttons just dismiss.
     */
    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        this.listener = listener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated copy has neither its text nor its listener, so it closes; the step that
        // showed it shows it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTipDesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        mBinding.dialogTitle.text = title
        mBinding.dialogTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        mBinding.textView12.text = msg
        mBinding.button.text = cancelTitle
        mBinding.button3.text = sureTitle

        // The callback runs before dismiss(), so it runs while the dialog is still showing.
        mBinding.button.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }

        mBinding.button3.setOnClickListener {
            listener?.onSureClick()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. Width is 85% of the screen, e.g. 1080px gives 918px;
        // height wraps content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

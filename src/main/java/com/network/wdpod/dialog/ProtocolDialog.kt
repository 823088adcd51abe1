/*
 * Builds the consent text from des, turning each policy name in it into a link that tells the
 * matching listener method. It then wires agree and exit. Only agree closes the dialog. Exit
 * leaves it open, so the listener's follow-up dialog sits on top of it.
 */
package com.network.wdpod.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.network.wdpod.databinding.DialogSplashProtocolBinding

/**
 * The privacy consent at the first start. It can't be cancelled: agreeing dismisses it, while
 * disagreeing leaves it under the listener's exit dialog, so "back" there returns to it.
 * 《用户协议》 and 《隐私政策》 in des are links to the two policies.
 */
class ProtocolDialog(val des: String = "") : BindingDialogFragment<DialogSplashProtocolBinding, ProtocolDialog.OnDialogClickListener>(
    DialogSplashProtocolBinding::inflate
) {
    interface OnDialogClickListener {
        fun onAgreeDialogClick()
        fun onDisagreeDialogClick()
        fun onUserPolicyDialogClick()
        fun onPrivacyPolicyDialogClick()
    }

    override fun setupViews() {
        // Blocks the back key and taps outside the dialog, so the buttons are the only way out.
        isCancelable = false
        val text = SpannableString(des)
        link(text, "《用户协议》") { listener?.onUserPolicyDialogClick() }
        link(text, "《隐私政策》") { listener?.onPrivacyPolicyDialogClick() }
        mBinding.tvAgreement.text = text
        // A ClickableSpan gets taps only when the TextView has a LinkMovementMethod.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Keeps a tapped link from flashing a coloured box.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        mBinding.tvAgree.setOnClickListener {
            listener?.onAgreeDialogClick()
            dismiss()
        }
        // Exit does not dismiss, unlike agree.
        mBinding.tvExit.setOnClickListener { listener?.onDisagreeDialogClick() }
    }

    // Every occurrence of word becomes a link, e.g. 《隐私政策》 stands twice in the update text.
    private fun link(text: SpannableString, word: String, click: () -> Unit) {
        // Searches des, the same string the SpannableString was built from, so the offsets match.
        // For "读《隐私政策》和《隐私政策》" the spans are [1,7) and then [8,14). If des lacks the word, indexOf
        // gives -1 and no span is added.
        var start = des.indexOf(word)
        while (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
            }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = des.indexOf(word, start + word.length)
        }
    }
}

/*
 * The caller must register its callback with codeResult before the page answers, because it is
 * stored as the fragment's listener and a null listener is simply skipped. setupViews builds the
 * WebView in code, adds it to the container and loads the page. CodeInterface then turns the
 * page's JSON into a VerifyBean.
 */
package com.wandoujs.app.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import com.network.wdpod.data.entity.VerifyBean
import com.network.wdpod.databinding.DialogSendCodeBinding
import com.network.wdpod.dialog.BindingDialogFragment
import org.json.JSONObject

/**
 * Shows the captcha page at url in a WebView. The page answers through
 * WebViewJavascriptBridge.getData(json) with the captcha's result {"ret", "ticket", "randstr"}:
 * ret 0 hands ticket and randstr to codeResult's callback, any answer closes the dialog.
 */
class SendCodeFragmentDialog(val url: String? = null) : BindingDialogFragment<DialogSendCodeBinding, (VerifyBean) -> Unit>(
    DialogSendCodeBinding::inflate
) {
    fun codeResult(result: (VerifyBean) -> Unit) = setOnDialogClickListener(result)

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        val web = WebView(requireContext())
        // Colour 0 is fully transparent, so the dialog's background shows through until the page
        // draws.
        web.setBackgroundColor(0)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(CodeInterface(), "WebViewJavascriptBridge")
        mBinding.containerMain.addView(
            web,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        web.loadUrl(url ?: "")
    }

    inner class CodeInterface {
        /**
         * Called by the page on its own thread, so the answer is handed on the main thread.
         */
        @JavascriptInterface
        fun getData(json: String) {
            val answer = JSONObject(json)
            // A missing or non-numeric ret reads as -1, so only an explicit 0 counts as success.
            val bean = VerifyBean(answer.optString("randstr"), answer.optString("ticket"), answer.optInt("ret", -1) == 0)
            Handler(Looper.getMainLooper()).post {
                if (bean.isSuccess) listener?.invoke(bean)
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog and its window exist, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

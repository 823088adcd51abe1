/*
 * Shows a balance web page inside webviewContainer through AgentWeb, passing the cached token and
 * a channel value in the query. The detail label opens BalanceOrderActivity. Page script can reach
 * the activity through a bridge object named WebViewJavascriptBridge, whose goLogin opens the
 * login home screen.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.network.wdpod.databinding.ActivityBalanceWebviewBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.utils.CacheTool

class BalanceActivity : AppCompatActivity() {

    lateinit var binding: ActivityBalanceWebviewBinding
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        initWeb()

        binding.detailTv.setOnClickListener {
            val intent = Intent(this, BalanceOrderActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 初始化 AgentWeb
     */
    private fun initWeb() {
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webviewContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        val url = "https://app.example/order/balance-wd?token=${CacheTool.getToken()}&channel=2"
        mAgentWeb = preWeb?.go(url)
        mAgentWeb!!.jsInterfaceHolder.addJavaObject(
            "WebViewJavascriptBridge",
            AdvertiseInterface()
        )
        // Wide viewport with overview mode lays the page out at its declared width and zooms it
        // out to fit the screen.
        mAgentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
        mAgentWeb!!.agentWebSettings.webSettings.loadWithOverviewMode = true
        val webView = mAgentWeb?.webCreator?.webView!!
        webView.settings.apply {
            //是否启用缓存
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            javaScriptEnabled = true
            setSupportZoom(true)
        }
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // When the page has history, the back key clears that history, reloads the
                // starting URL and consumes the key. Otherwise it returns false, so the key passes
                // on and the activity handles back as usual.
                return if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.clearHistory()
                    webView.loadUrl(url)
                    true
                } else false
            }
        })
    }

    inner class AdvertiseInterface {
        /**
         * goLogin is called from page script on the WebView's JavaScript thread rather than the
         * main thread. It only starts the login screen and leaves this page open underneath.
         */
        @JavascriptInterface
        fun goLogin() {
            startActivity(Intent(this@BalanceActivity, LoginHomeActivity::class.java))
        }
    }

}

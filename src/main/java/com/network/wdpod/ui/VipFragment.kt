/*
 * Shows a web page inside the fragment and bridges it back to the app. onViewCreated builds one
 * prepared AgentWeb with customWebViewClient. initWebView then loads a URL whose query carries the
 * cached token and device and channel values, exposes AdvertiseInterface to page scripts and tunes
 * WebView settings. A LOG_OUT event makes the same prepared builder load a freshly built URL.
 * Navigation to one fixed URL is diverted to WebActivity, and page scripts can open the login or
 * balance screens.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.network.wdpod.databinding.FragmentVipBinding
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.appChannel
import com.network.wdpod.ext.channelSource
import com.network.wdpod.ext.imei
import com.network.wdpod.ext.model
import com.network.wdpod.ext.oaid
import com.network.wdpod.ext.osVersion
import com.network.wdpod.ext.platform
import com.network.wdpod.ext.version
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.utils.CacheTool

class VipFragment : Fragment() {

    lateinit var binding: FragmentVipBinding
    /**
     * Replaced on every load through preWeb; onDestroyView acts on whichever instance was set
     * last.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Built once per view in onViewCreated and reused for every load, including reloads on
     * LOG_OUT.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // customWebViewClient is a property initialized when the fragment is constructed, so it
        // already exists here even though it is declared further down.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webviewContainer,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格安全检查模式
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) // 打开其他应用时，弹窗咨询用户是否前往其他应用
            .setWebViewClient(customWebViewClient)
            .createAgentWeb()
            .ready()

        // Must run after preWeb is set, because initWebView dereferences the result of preWeb.go
        // with !!, which throws on null.
        initWebView()

        // CacheTool.token is read again each time the event is delivered, so the reloaded URL
        // carries whatever token is cached at that moment.
        LiveEventBus.observeSticky<Any>(viewLifecycleOwner, "LOG_OUT") {
            val url =
                "https://shop.vendor.example/order/android-wd?token=${CacheTool.token}&platform=$platform&app_version=$version&model=$model&app_channel=$appChannel&oaid=$oaid&imei=$imei&source=$channelSource&os_version=$osVersion"
            // 只记录不含参数的地址，避免 token 写入日志
            Log.d("--weburl---", url.substringBefore("?"))
            mAgentWeb = preWeb?.go(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page goes with the view, and with it the bridge that refers to this fragment.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    private fun initWebView() {
        val url =
            "https://shop.vendor.example/order/android-wd?token=${CacheTool.token}&platform=$platform&app_version=$version&model=$model&app_channel=$appChannel&oaid=$oaid&imei=$imei&source=$channelSource&os_version=$osVersion"
        // 只记录不含参数的地址，避免 token 写入日志
        Log.d("--weburl---", url.substringBefore("?"))
        mAgentWeb = preWeb?.go(url) //加载网页

        // Page scripts reach AdvertiseInterface under the name WebViewJavascriptBridge; only its
        // @JavascriptInterface methods are callable.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("WebViewJavascriptBridge",
            AdvertiseInterface()
        )    //jsbridge

        // 排版适应屏幕
        mAgentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
        // 缩放至屏幕的大小， 加载webview的内容在屏幕上显示
        mAgentWeb!!.agentWebSettings.webSettings.loadWithOverviewMode = true
        // Throws if AgentWeb has no web creator or WebView.
        val web: WebView = mAgentWeb?.webCreator?.webView!!
        val webSettings: WebSettings = web.settings

        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
    }

    /**
     * Inner class, so its methods start activities through this fragment; requireActivity throws
     * if the fragment is detached when the page calls in.
     */
    inner class AdvertiseInterface {   //JsBridge 供网页调用的接口
        @JavascriptInterface
        fun goLogin() {
            startActivity(Intent(requireActivity(), LoginHomeActivity::class.java))
        }
        @JavascriptInterface
        fun jumpToBalance() {
            startActivity(Intent(requireActivity(), BalanceActivity::class.java))
        }
    }

    /**
     * Both overloads apply the same check, one for a WebResourceRequest and one for a plain URL
     * string. Either returns true after opening WebActivity, so the WebView does not load the link
     * itself.
     */
    val customWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            // 获取目标链接的 URL
            val targetUrl = request.url?.toString()

            // 检查目标链接是否是特定链接
            if (targetUrl != null && isTargetUrl(targetUrl)) {
                // 启动另一个 Activity 来展示该链接
                launchTargetActivity()
                return true // 返回 true 表示拦截该链接
            }
            // 其他链接交给默认处理
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // 对于旧版本的 WebView
            if (isTargetUrl(url)) {
                launchTargetActivity()
                return true // 返回 true 表示拦截该链接
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        // 检查链接是否是特定的目标链接
        fun isTargetUrl(url: String): Boolean {
            // Exact string comparison: a link that differs in any character, such as query order
            // or a trailing slash, is not intercepted and loads normally.
            return url == "https://api.vendor.example/api/help/detail?id=432170"
        }

        // 启动 WebActivity 展示该链接
        fun launchTargetActivity() {
            // The extra keys web_url and web_title are the ones WebActivity reads in onCreate, and
            // the URL passed is the same constant isTargetUrl matches.
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("web_url", "https://api.vendor.example/api/help/detail?id=432170")
            intent.putExtra("web_title", "会员服务协议")
            startActivity(intent)
        }
    }
}

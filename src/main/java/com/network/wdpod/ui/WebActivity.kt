/*
 * Shows one web page in a full-screen AgentWeb under a toolbar. onCreate reads the page URL and
 * title from the launching intent, prepares AgentWeb, loads the page and sets the toolbar. The
 * pause, resume and destroy callbacks are passed on to the loaded page's lifecycle.
 */
package com.network.wdpod.ui

import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb
import com.network.wdpod.databinding.ActivityWebviewBinding
import com.network.wdpod.ext.applyStatusBarInsets

class WebActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebviewBinding
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null
    private var mTitle = ""
    private var mUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarInsets(binding.toolbar)

        // A missing extra yields null, and toString() on null gives the text "null", so mTitle and
        // mUrl are never null.
        mTitle = intent.getStringExtra("web_title").toString()
        mUrl = intent.getStringExtra("web_url").toString()

        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webviewContainer,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()

        // Must follow the builder above, since loadPage loads through preWeb and does nothing
        // while it is null.
        loadPage()

        val toolbar = binding.toolbar
        toolbar.title = mTitle
        toolbar.setNavigationOnClickListener {
            //返回上一层
            finish()
        }
    }

    fun loadPage() {
        mAgentWeb = preWeb?.go(mUrl) //加载网页
    }

    override fun onPause() {
        // Guarded with ?. so a page that never loaded leaves mAgentWeb null and the call is
        // skipped.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()

    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()

    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()

    }
}

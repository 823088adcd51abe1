/*
 * Hosts the three-page main screen and its bottom bar, where the middle button also picks between
 * game and music modes. onCreate ties the shared view model's mode to the bar icon and the mode
 * dialog, and listens on the event bus for jumps to the side pages. It routes bar clicks to pages
 * and records the page last shown in beforeIndex. It then starts the push token fetch, asks for
 * notification permission and, in the lifecycle scope, runs a two-step HTTP scrape whose result
 * CacheTool stores.
 */
package com.network.wdpod

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.data.entity.JumpTo
import com.network.wdpod.data.entity.ModeState
import com.network.wdpod.databinding.ActivityMainBinding
import com.network.wdpod.dialog.ModeFragmentDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.initMain
import com.network.wdpod.ui.moddle.viewmodel.SharedViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.view.BottomNavigationBar
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * A single lazily built dialog is reused for every show, so its currentMode survives between
     * openings and can restore the icon when a choice is cancelled.
     */
    private val dialog: ModeFragmentDialog by lazy { ModeFragmentDialog() }
    /**
     * Pager index of the visible page: 0 is the VIP page, 1 the middle page and 2 the personal
     * page; it starts at 1 to match the initial setCurrentItem(1).
     */
    var beforeIndex = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //中间按钮显示状态
        sharedViewModel.currentMode.observe(this, Observer { mode ->
            when (mode) {
                ModeState.MUSIC -> {
                    binding.navView.currentImageMusic()
                    dialog.setModeState(ModeState.MUSIC)
                }

                ModeState.GAME -> {
                    binding.navView.currentImageGame()
                    dialog.setModeState(ModeState.GAME)
                }

                else -> {
                    binding.navView.currentImageClose()
                }
            }
        })
        // Event-driven jumps also call setCurrentPage so the bar highlight follows the pager;
        // other JumpTo values are ignored.
        LiveEventBus.observe<JumpTo>(this, "JUMP_TOOLBAR") {
            when (it) {
                JumpTo.VIPSTORE -> {
                    binding.navHostFragmentContainer.setCurrentItem(0, false)
                    binding.navView.setCurrentPage(0)
                    beforeIndex = 0
                }

                JumpTo.MYCENTER -> {
                    binding.navHostFragmentContainer.setCurrentItem(2, false)
                    binding.navView.setCurrentPage(2)
                    beforeIndex = 2
                }

                else -> {}
            }
        }
        val navHostFragmentContainer = binding.navHostFragmentContainer
        // Pages are set up before the pager is moved to index 1.
        navHostFragmentContainer.initMain(this)
        binding.navHostFragmentContainer.setCurrentItem(1, false)
        binding.navView.setOnListener(object : BottomNavigationBar.onBottomNavClickListener {
            override fun onIconClick(viewId: Int, position: Int) {
                // Side icon clicks only move the pager and record the index; the bar highlight is
                // not set here.
                if (viewId == R.id.item_vip) {
                    binding.navHostFragmentContainer.setCurrentItem(0, false)
                    beforeIndex = 0
                } else if (viewId == R.id.item_my) {
                    binding.navHostFragmentContainer.setCurrentItem(2, false)
                    beforeIndex = 2
                }
            }

            override fun onCenterIconClick() {
                // The dialog opens only on a second press while the middle page is already
                // showing; coming from a side page just restores the current mode icon.
                if (beforeIndex == 1) {
                    // Modes cannot change while the VPN is reported running; this branch still
                    // falls through to select page 1.
                    if (sharedViewModel.isVpnRunning.value == true) {
                        ToastUtils.showShort("请断开加速再选择模式")
                    } else {
                        // The listener is replaced on every opening, so each callback closes over
                        // the current binding and view model.
                        dialog.setOnDialogClickListener(object :
                            ModeFragmentDialog.OnDialogClickListener {
                            override fun selectGameMode() {
                                binding.navView.currentImageGame()
                                dialog.setModeState(ModeState.GAME)
                                sharedViewModel.setMode(ModeState.GAME)
                            }

                            override fun selectMusicMode() {
                                binding.navView.currentImageMusic()
                                dialog.setModeState(ModeState.MUSIC)
                                sharedViewModel.setMode(ModeState.MUSIC)
                            }

                            // The icon was set to closed when the dialog opened, so cancelling
                            // restores it from the dialog's last mode, with anything but MUSIC
                            // shown as game.
                            override fun closeMode() {
                                when (dialog.currentMode) {
                                    //上一次的模式
                                    ModeState.MUSIC -> binding.navView.currentImageMusic()
                                    else -> binding.navView.currentImageGame()
                                }
                            }
                        })
                        dialog.show(supportFragmentManager, "")
                        // The bar shows the closed icon while the dialog is up, until one of the
                        // callbacks sets it again.
                        binding.navView.currentImageClose()
                    }
                } else {
                    when (dialog.currentMode) {
                        //设置当前的模式
                        ModeState.MUSIC -> binding.navView.currentImageMusic()
                        else -> binding.navView.currentImageGame()
                    }
                }
                // Every path through a middle click ends on page 1, including the refused and
                // dialog-opening cases.
                binding.navHostFragmentContainer.setCurrentItem(1, false)
                beforeIndex = 1
            }
        })
        ChannelHelper.initPushToken(this)
        checkNotificationPermission()
        // Running in lifecycleScope cancels the fetch if the activity is destroyed.
        lifecycleScope.launch { fetchAndSaveDNS() }
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    12
                )
            }
        }
    }


    /**
     * Both network reads run on Dispatchers.IO. Any exception in either step is logged and
     * swallowed. A page without a matching iframe ends the method quietly, and nothing is stored.
     */
    suspend fun fetchAndSaveDNS() {
        try {
            // 1. 第一次获取iframe URL
            val firstUrl = "http://nstool.netease.com/"
            val firstResponse = withContext(Dispatchers.IO) {
                URL(firstUrl).readText()
            }

            // 解析iframe的src属性
            val iframeSrc = parseUrlFromResponse(firstResponse) ?: return

            // 2. 第二次获取iframe中的数据
            val secondResponse = withContext(Dispatchers.IO) {
                URL(iframeSrc).readText()
            }

            // 解析并保存DNS
            parseAndSaveDNS(secondResponse)

        } catch (e: Exception) {
            Log.e("DNSFetch", "Error fetching DNS info", e)
        }
    }

    private fun parseUrlFromResponse(response: String): String? {
        // 使用正则表达式提取iframe的src
        val pattern = "<iframe src='(.*?)' frameborder"
        val regex = pattern.toRegex()
        // The lazy group stops at the first "' frameborder": for "<iframe src='a/b'
        // frameborder=0>" the result is "a/b". Double-quoted src attributes do not match and give
        // null.
        val matchResult = regex.find(response) ?: return null
        return matchResult.groupValues.getOrNull(1)
    }

    private fun parseAndSaveDNS(response: String) {
        // 按空格分割响应文本
        val parts = response.split(" ")

        // 获取第四个数据（索引为3）
        parts.getOrNull(3)?.let { dns ->
            CacheTool.saveReportDns(dns)
        }
    }
}

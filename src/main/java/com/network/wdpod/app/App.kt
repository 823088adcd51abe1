/*
 * Starts process-wide services and keeps the Application reachable through instance and
 * AppContext. onCreate sets instance, initialises MMKV and the utility library, then builds the
 * Hilt component and injects the App. Reading AppContext or component before onCreate has run
 * throws, because both rest on lateinit fields.
 */
package com.network.wdpod.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.tk.common.ad.DeviceIdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The application Context, for code that has no Activity at hand. */
val AppContext: Context get() = App.instance

class App : Application() {

    lateinit var component: App_HiltComponents.SingletonC

    override fun onCreate() {
        super.onCreate()
        // Set first so the initialisers below can already use AppContext.
        instance = this
        MMKV.initialize(this)
        Utils.init(this)
        component = HiltBootstrap.create(this)
        component.injectApp(this)
    }

    /** 用户同意隐私协议后才初始化的 SDK：设备标识 */
    fun initPrivacyRelatedSDKs() {
        GlobalScope.launch(Dispatchers.IO) {
            DeviceIdManager.getInstance(this@App).getDeviceId()
        }
    }

    companion object {
        lateinit var instance: App
            private set

        /** 刚注册完成的新用户，首页据此弹出新用户提示 */
        private var firstRegister = false
        /**
         * Kept in memory only, so it reads false again after the process restarts.
         */
        val isFirstRegister get() = firstRegister

        fun setFirstRegister(first: Boolean) {
            firstRegister = first
        }
    }
}

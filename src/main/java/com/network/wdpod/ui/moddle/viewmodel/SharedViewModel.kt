/*
 * Holds a shared mode and a VPN-running flag that several screens can read. Writers call the
 * setters, and readers observe the read-only LiveData views.
 */
package com.network.wdpod.ui.moddle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.network.wdpod.data.entity.ModeState

class SharedViewModel : ViewModel() {
    private val _currentMode = MutableLiveData<ModeState>()
    val currentMode: LiveData<ModeState> get() = _currentMode

    /**
     * setMode and setVpnRunning both use setValue, so callers must be on the main thread.
     */
    fun setMode(mode: ModeState) {
        _currentMode.value = mode
    }

    // isVpnRunning 的 LiveData
    private val _isVpnRunning = MutableLiveData<Boolean>()
    val isVpnRunning: LiveData<Boolean> get() = _isVpnRunning

    // 設置 isVpnRunning 的狀態
    fun setVpnRunning(isRunning: Boolean) {
        _isVpnRunning.value = isRunning
    }
}

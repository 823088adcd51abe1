/*
 * Lists, deletes and renames the account's devices. Each call runs in viewModelScope under the
 * shared exception handler and posts the server's answer to its own LiveData, so the three results
 * never mix. A device is always addressed by its mask, encrypted like every other field.
 */
package com.network.wdpod.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.DeviceManagerEntity
import com.network.wdpod.ext.encrypt
import kotlinx.coroutines.launch

/**
 * The devices of the logged-in account. The server tells the account by the token of the common
 * parameters; a device is named by its plain mask as the list gives it.
 */
class DeviceViewModel : BaseViewModel() {

    val deviceLiveData = MutableLiveData<ApiResponse<DeviceManagerEntity>>()
    val deleteDeviceLiveData = MutableLiveData<ApiResponse<Any>>()
    val renameLiveData = MutableLiveData<ApiResponse<Any>>()

    //设备列表
    fun deviceList() {
        viewModelScope.launch(exception) {
            val response = service.devicesList(hashMapOf())
            deviceLiveData.postValue(response)
        }
    }

    fun deleteDevice(mask: String) {
        val params = hashMapOf("mask" to mask.encrypt())
        viewModelScope.launch(exception) {
            val response = service.deleteDevice(params)
            deleteDeviceLiveData.postValue(response)
        }
    }

    /**
     * Both the mask and the new name are encrypted. The answer goes to renameLiveData, kept apart
     * from deleteDeviceLiveData so an observer can tell which call answered.
     */
    fun renameDevice(mask: String, name: String) {
        val params = hashMapOf("mask" to mask.encrypt(), "name" to name.encrypt())
        viewModelScope.launch(exception) {
            val response = service.deviceRename(params)
            renameLiveData.postValue(response)
        }
    }
}

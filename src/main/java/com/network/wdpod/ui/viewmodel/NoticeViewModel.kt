/*
 * Calls otherMessage with an empty parameter map and posts the notice response into
 * noticeLiveData.
 */
package com.network.wdpod.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.NoticeEntity
import kotlinx.coroutines.launch

class NoticeViewModel: BaseViewModel() {

    val noticeLiveData = MutableLiveData<ApiResponse<List<NoticeEntity>>>()

    fun getNotice() {
        // viewModelScope cancels the request if the ViewModel is cleared before the server
        // answers.
        viewModelScope.launch(exception) {
            val response =  service.otherMessage(hashMapOf())
            //設置新的LiveData
            noticeLiveData.postValue(response)
        }
    }
}

/*
 * Loads the current user's order list and a separate detail payload, each through its own service
 * call and LiveData. The detail data stays an untyped Gson JsonElement for the caller to read.
 */
package com.network.wdpod.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.OrderEntity
import com.network.wdpod.ext.encrypt
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.launch
import java.util.HashMap

class OrderViewModel:BaseViewModel() {

    val orderLiveData=MutableLiveData<ApiResponse<OrderEntity>>()

    //訂單詳情
    val detailLiveData = MutableLiveData<ApiResponse<JsonElement>>()

    fun orderList(){
        val map=HashMap<String,String>()
        with(map){
            // If there is no cached user or username, an empty string is encrypted and sent
            // instead.
            put("username",(CacheTool.getUser()?.username?:"").encrypt())
        }
        viewModelScope.launch(exception) {
            val response=service.orderList(map)
            orderLiveData.postValue(response)
        }
    }

    fun getDetailList(){
        viewModelScope.launch(exception) {
            // This call sends no parameters, so it does not depend on the cached user.
            val response = service.detailList(hashMapOf())
            detailLiveData.postValue(response)
        }
    }
}

/*
 * Builds an encrypted search request from a name and type, sends it to the server, and posts the
 * response list into searchLiveData for observers.
 */
package com.network.wdpod.ui.moddle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.ext.encrypt
import kotlinx.coroutines.launch
import java.util.HashMap

class SearchViewModel: BaseViewModel() {

    val searchLiveData = MutableLiveData<ApiResponse<List<ServerItem>>>()

    fun getSLineDataList(searchname:String,type:String){
        // Every value goes through encrypt before it enters the request map, including the fixed
        // split flag.
        val map=HashMap<String,String>()
        with(map){
            put("split","1".encrypt())
            put("txt_key",searchname.encrypt())
            put("type",type.encrypt())
        }
        viewModelScope.launch(exception) {
            // postValue lets the result be set from inside the coroutine.
            val response=service.serverSearch(map)
            //設置新的LiveData
            searchLiveData.postValue(response)
        }

    }
}

/*
 * Handles two kinds of work on server lines. The one-shot requests (static list, connect-failure
 * report and name search) each build an encrypted parameter map, call the service in
 * viewModelScope and post the ApiResponse to their own LiveData. The ping test streams updated
 * ServerItems from NetworkTestRepository into the lines StateFlow. originalLines keeps the full
 * tested list, so filterAllLines can undo filterActiveLines and sortByPing. Call startTesting
 * first, because both lists start empty.
 */
package com.network.wdpod.ui.moddle.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.GeographicData
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.ext.encrypt
import com.network.wdpod.utils.OSDecodeAndEncrypt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.network.wdpod.data.NetworkTestRepository

class LineViewModel : BaseViewModel() {

    val sLineLiveData = MutableLiveData<ApiResponse<GeographicData>>()
    val reportLineFault = MutableLiveData<ApiResponse<Any>>()
    var allLineSelectLiveData = MutableLiveData<Boolean>()
    var canUseSelectLiveData = MutableLiveData<Boolean>()

    private val repository = NetworkTestRepository()
    /**
     * Holds the visible list, which sorting or filtering can make differ from originalLines.
     */
    private val _lines = MutableStateFlow<List<ServerItem>>(emptyList())
    val lines: StateFlow<List<ServerItem>> = _lines.asStateFlow()

    // Keep original lines for filtering
    private var originalLines = listOf<ServerItem>()

    fun getSLineDataList(){
        val map = hashMapOf<String,String>()
        map["split"] = "1".encrypt()
        viewModelScope.launch(exception) {
            val response = serviceV2.staticServerList(map)
            sLineLiveData.postValue(response)
        }
    }

    fun reportConnectFail(server:String){
        val map = hashMapOf<String,String>()
        map["server"] = server.encrypt()
        map["msg"] = "".encrypt()
        viewModelScope.launch(exception) {
            val response = service.reportConnectFail(map)
            reportLineFault.postValue(response)
        }
    }

    fun startTesting(initialLines: List<ServerItem>) {
        _lines.value = initialLines
        // Each call resets both lists, and toList gives originalLines its own list instance.
        originalLines = initialLines.toList()

        // Start testing all pings
        viewModelScope.launch {
            repository.testLines(initialLines)
                .catch { error -> logError(error) }
                .collect { updateLine(it) }
        }
    }

    private fun updateLine(updatedLine: ServerItem) {
        // Lines are replaced by id, so a line already dropped by filterActiveLines is not re-added
        // to the visible list when a later result arrives, though originalLines still gets the
        // update.
        _lines.update { currentList ->
            currentList.map {
                if (it.id == updatedLine.id) updatedLine else it
            }
        }
        // Also update original list for consistent filtering
        originalLines = originalLines.map {
            if (it.id == updatedLine.id) updatedLine else it
        }
    }

    private fun logError(error: Throwable) {
        Log.e("NetworkTest", "Error: ${error.message}")
    }

    fun sortByPing() {
        _lines.update { currentList ->
            currentList.sortedBy { it.pingMs }
        }
    }

    fun filterActiveLines() {
        // This filters the current visible list, so any earlier sortByPing order is kept.
        _lines.update { currentList ->
            currentList.filter { it.isReachable }
        }
    }

    fun filterAllLines() {
        // Show all original lines (no filtering)
        _lines.value = originalLines
    }

    val searchLiveData = MutableLiveData<ApiResponse<List<ServerItem>>>()

    fun searchLineWithName(searchname:String,type:String){
        val map = hashMapOf<String,String>()
        map["split"] = "1".encrypt()
        // Unlike the other fields, the search text is XOR-encrypted with a fixed key string
        // instead of encrypt().
        map["txt_key"] = OSDecodeAndEncrypt.stringXorStringEncrypt("30&SPc)RI",searchname)
        map["type"] = type.encrypt()
        viewModelScope.launch(exception) {
            val response = service.serverSearch(map)
            searchLiveData.postValue(response)
        }
    }
}

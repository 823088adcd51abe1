/*
 * Requests the game list with an empty parameter map inside viewModelScope, launched with the base
 * class's exception context, and posts the ApiResponse to gameListLiveData for observers.
 */
package com.network.wdpod.ui.moddle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.GameListEntity
import kotlinx.coroutines.launch

class GameViewModel : BaseViewModel() {

    val gameListLiveData = MutableLiveData<ApiResponse<GameListEntity>>()

    fun getGameList(){
        val map = hashMapOf<String,String>()
        viewModelScope.launch(exception) {
            val response = service.gameList(map)
            gameListLiveData.postValue(response)
        }
    }

}

/*
 * Uploads a new avatar image and fetches the banner configuration. Each server response is posted
 * into its own LiveData for the screen to observe, and both calls use services inherited from
 * BaseViewModel.
 */
package com.network.wdpod.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.AvatarEntity
import com.network.wdpod.data.entity.ConfigBannerEntity
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

open class MyViewModel : BaseViewModel() {

    val uploadIconLiveData=MutableLiveData<ApiResponse<AvatarEntity>>()

    val configBannerLiveData = MutableLiveData<ApiResponse<ConfigBannerEntity>>()
    //更換頭像
    fun upLoadIcon(imagePath:String){
        // The cached token is sent as a separate multipart text part next to the image.
        val token= RequestBody.create("multipart/form-data; charset=utf-8".toMediaTypeOrNull(), CacheTool.token)
        val file=File(imagePath)
        val requestBody=RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        // The image is sent under form field img with the file's own name. The file at imagePath
        // is read when the body is written, not here.
        val multipartBody=MultipartBody.Part.createFormData("img",file.name,requestBody)
        viewModelScope.launch(exception) {
            val response=serviceV3.uploadImg(imagePart=multipartBody,token=token)
            //設置新的LiveData
            uploadIconLiveData.postValue(response)
        }
    }

    fun getBannerConfig() {
        // GlobalScope is not tied to this ViewModel, so clearing it does not cancel this request.
        GlobalScope.launch(exception) {
            val response = service.bannerConfig(hashMapOf())
            configBannerLiveData.postValue(response)
        }
    }
}

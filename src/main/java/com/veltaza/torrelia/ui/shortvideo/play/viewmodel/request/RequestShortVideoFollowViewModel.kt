/*
 * Fetches a list of videos for a vodType and reports the outcome through two LiveData fields.
 * dataSuccess receives the parsed VideoListBean, and dataFail receives the server's message or the
 * error message. The lifecycle of lifecycleOwner is handed to HttpHelper.get; if lifecycleOwner is
 * unset, null is passed instead.
 */
package com.veltaza.torrelia.ui.shortvideo.play.viewmodel.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.VideoListBean

class RequestShortVideoFollowViewModel : ViewModel() {
    var lifecycleOwner: LifecycleOwner? = null
    val dataSuccess = MutableLiveData<VideoListBean>()
    val dataFail = MutableLiveData<String>()
    fun getVideoInfo(vodType: String) {
        // Page and limit are fixed, so every call asks for the same first page of at most 20
        // items.
        val params = HashMap<String, String>().apply {
            put("page", "1")
            put("limit", "20")
            put("vodType", vodType)
        }

        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_GET_VOD_INFO, params, lifecycleOwner?.lifecycle, object : CallbackAdapter<VideoListBean>() {
            override fun success(code: String?, msg: String?, video: VideoListBean?) {
                // A response with no body counts as a failure, and its message, which may be null,
                // goes to dataFail.
                if (video == null) {
                    dataFail.value = msg
                } else {
                    dataSuccess.value = video
                }
            }

            override fun onError(code: String, status: Int, msg: String) {
                dataFail.value = msg
            }
        })
    }
}

/*
 * Fetches one video by vodId for the logged-in member. The video is posted to dataSuccess, or a
 * message is posted to dataFail when the call errors or returns no video. The lifecycle of
 * lifecycleOwner, if set, is passed along with the request.
 */
package com.veltaza.torrelia.ui.shortvideo.play.viewmodel.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.common.Session
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.Video

class RequestShortVideoMainViewModel : ViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    val dataSuccess = MutableLiveData<Video>()
    val dataFail = MutableLiveData<String>()
    fun getVideoInfo(vodId: String) {
        val params = HashMap<String, String>().apply {
            // A logged-in session is required: a null memberId throws NullPointerException here,
            // before any request is sent.
            put("memberId", Session.loginResult.memberId!!)
            put("vodId", vodId)
        }

        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_GET_VOD_INFO, params, lifecycleOwner?.lifecycle, object : CallbackAdapter<Video>() {
            override fun success(code: String?, msg: String?, video: Video?) {
                // An empty result is reported as a failure, carrying the server's message, which
                // may be null.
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

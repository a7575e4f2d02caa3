/*
 * Fetches member message groups, keeps only those whose sourceType matches the requested one, and
 * publishes that list and the sum of their num values to either the live flows (1) or the
 * short-video flows (2).
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel

import androidx.lifecycle.viewModelScope
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.ui.mvp.modle.LiveNoticeGroupEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class InteractiveVideoViewModel @Inject constructor(val retrofit: Retrofit) :BaseGmViewModel(){
    /**
     * Built lazily, so the Retrofit service is created on first request and then reused.
     */
    private val imApiService: IMApiService by lazy {
        retrofit.create(IMApiService::class.java)
    }

    /**
     * No replay or buffer is set, so values emitted while nothing is collecting are lost.
     */
    val sharedFlowLiveGroupEntity = MutableSharedFlow<List<LiveNoticeGroupEntity>>()
    //直播条目数量合计
    val sharedFlowLive = MutableSharedFlow<Int>()

    val sharedFlowShortVideoGroupEntity = MutableSharedFlow<List<LiveNoticeGroupEntity>>()
    //短视频条目数量合计
    val sharedFlowShortVideo = MutableSharedFlow<Int>()

    /**
     * 1直播，2短视频
     */
    fun getMemberMsgType(sourceType:Int) {
        requestCall({imApiService.getMemberMsgType()},{
            // emit is a suspend call, so the result callback starts a coroutine in viewModelScope
            // to publish.
            viewModelScope.launch {
                var data = it.filter {
                    it.sourceType == sourceType
                }
                // Any other sourceType emits nothing. Example: sourceType 1 items with num 2 and 5
                // put that list on sharedFlowLiveGroupEntity and 7 on sharedFlowLive; no matches
                // emit an empty list and 0.
                when(sourceType){
                    1->{
                        sharedFlowLiveGroupEntity.emit(data)
                        sharedFlowLive.emit(data.sumBy {
                            it.num
                        })
                    }
                    2->{
                        sharedFlowShortVideoGroupEntity.emit(data)
                        sharedFlowShortVideo.emit(data.sumBy {
                            it.num
                        })
                    }
                }
            }
        })
    }


}

/*
 * Loads home-page messages for the logged-in member, keeps only type 1 and type 3 entries, and
 * publishes them with the sum of their num values through two shared flows.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel

import androidx.lifecycle.viewModelScope
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class InteractiveViewModel @Inject constructor(val retrofit: Retrofit) :BaseGmViewModel(){
    private val imApiService: IMApiService by lazy {
        retrofit.create(IMApiService::class.java)
    }

    val sharedFlowMessageHomeBean = MutableSharedFlow<List<MessageHomeBean>>()
    //类型1和3的数量合计
    val sharedFlowDynamic = MutableSharedFlow<Int>()


    /**
     * 获取首页消息
     */
    fun getMsgHome() {
        // The member id is read from Session.loginResult each time the call is made.
        requestCall({imApiService.getMsgHome(Session.loginResult.memberId)},{
            viewModelScope.launch {
                // Example: entries of type 1, 2 and 3 with num 4, 9 and 1 leave two entries, and 5
                // is emitted.
                var data = it.filter {
                    it.type == 1 ||it.type==3
                }
                sharedFlowMessageHomeBean.emit(data)
                sharedFlowDynamic.emit(data.sumBy {
                    it.num
                })
            }
        })
    }


}

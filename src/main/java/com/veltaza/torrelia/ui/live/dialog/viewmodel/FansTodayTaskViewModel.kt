/*
 * Backs a fan-club dialog by loading today's task statistics, paging through the anchor's fan-club
 * members and sending follow or unfollow requests, all through requestCall from BaseGmViewModel.
 * Each request reports back by setting a success or fail LiveData for observers to read. Follow
 * reports the list position it was given, so a single row can be matched. Paging state lives in
 * page and in one shared BaseListPage whose pageNum is overwritten before every member request, so
 * loading goes through onRefresh or onLoadMore.
 */
package com.veltaza.torrelia.ui.live.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubMembers
import com.veltaza.torrelia.ui.live.dialog.bean.TaskStatisticBean
import com.veltaza.torrelia.ui.live.service.LiveApiService
import com.veltaza.module_common.network.BaseListPage
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.network.ServiceCreator

class FansTodayTaskViewModel : BaseGmViewModel() {

    private val liveApiService = ServiceCreator.create(LiveApiService::class.java)

    val pageSize = 10

    val taskStatisticSuccess: MutableLiveData<List<TaskStatisticBean>> = MutableLiveData()
    val taskStatisticFail: MutableLiveData<String> = MutableLiveData()

    val findAnchorFanClubMembersSuccess: MutableLiveData<BaseListResponse<List<AnchorFanClubMembers>>> = MutableLiveData()
    val findAnchorFanClubMembersFail: MutableLiveData<String> = MutableLiveData()

    val followSuccess : MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before loading, so two
     * onLoadMore calls after a refresh request page 3.
     */
    var page = 1
    private val baseListPage = BaseListPage()


    fun getTaskStatistic(){
        requestCall({

            liveApiService.getTaskStatistic()
        },{
            taskStatisticSuccess.value =it
        },{
            null
        },{
            _,_,msg->
            taskStatisticFail.value = msg
        },{
            it.printStackTrace()
            taskStatisticFail.value = it.message
        })
    }

    //关注/取消关注
    fun follow(memberId:String, isFollow:Int, position: Int){
        requestCall({
            liveApiService.follow(memberId,isFollow)
        },{},{followSuccess.value=position},{_,_,msg->
            ToastUtils.showShort(msg)
        },{
            it.printStackTrace()

            ToastUtils.showShort(it.message)
        })
    }

    fun onRefresh(){
        page = 1
        findAnchorFanClubMembers()
    }

    fun onLoadMore(){
        page++
        findAnchorFanClubMembers()
    }

    private fun findAnchorFanClubMembers(){
        // Set before the call so the shared page object sent in the request carries the current
        // page number.
        baseListPage.pageNum = page
        requestCall({
            liveApiService.findAnchorFanClubMembers(baseListPage)
        },{
            findAnchorFanClubMembersSuccess.value = it
        },{
            null
        },{
            _,_,msg->
            findAnchorFanClubMembersFail.value = msg
        },{
            it.printStackTrace()
            findAnchorFanClubMembersFail.value = it.message
        })
    }

}

/*
 * Runs the fan club network calls through MineService and reports their results to observers only
 * through its LiveData fields. findMeJoinFanClub posts the whole list response on success or the
 * error message on failure. exitFanClub posts back the list position it was given, so the screen
 * can tell which row to act on. Its failures are shown as a toast rather than posted.
 */
package com.veltaza.module_mine.ui.fans

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.utils.HttpRequestBodyUtils
import com.veltaza.module_mine.api.MineService

/**
 * FileName: MineFansGroupViewModel
 */
class MineFansGroupViewModel : ViewModel() {
    /**
     * One service instance is built per ViewModel and shared by both requests.
     */
    val apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService::class.java)

    val findFanClubSuccess = MutableLiveData<BaseListResponse<MutableList<FansGroupBean>>>()
    val findFanClubFail = MutableLiveData<String>()
    /**
     * Carries the caller's row position, not the anchor member id.
     */
    val exitSuccess = MutableLiveData<Int>()

    /**
     * 查询粉丝团列表
     */
    @SuppressLint("CheckResult")
    fun findMeJoinFanClub(pageNum: Int) {
        // 参数
        val map = HashMap<String, Any>()
        // The page size is fixed at 10 and the caller only chooses pageNum.
        map["pageSize"] = 10
        map["pageNum"] = pageNum

        // The parameter map is turned into a JSON request body.
        val body = HttpRequestBodyUtils.convertToJson(map)
        apiService.findMeJoinFanClub(body)
                .compose(ResponseTransformer.flowableHandleResult())
                .subscribe({
                    findFanClubSuccess.value = it
                }, {
                    it.printStackTrace()
                    // Observers receive only the throwable's message, which may be null.
                    findFanClubFail.value = it.message
                })
    }

    /**
     * 退出粉丝团
     */
    @SuppressLint("CheckResult")
    fun exitFanClub(anchorMemberId: String, position: Int) {
        apiService.exitFanClub(anchorMemberId)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .subscribe({
                    // The position is echoed unchanged from the exitFanClub call, so it must still
                    // match the list when the call succeeds.
                    exitSuccess.value = position
                }, {
                    it.printStackTrace()
                    ToastUtils.showShort(it.message)
                })
    }
}

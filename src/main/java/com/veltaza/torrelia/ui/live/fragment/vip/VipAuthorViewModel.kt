/*
 * Requests VIP authors a page at a time, plus a video study value, and publishes each result to
 * its own LiveData for observers. Both requests go through the inherited enqueueData. It takes a
 * lambda that calls the service and a handler that receives the response and assigns the LiveData
 * value.
 */
package com.veltaza.torrelia.ui.live.fragment.vip

import androidx.lifecycle.MutableLiveData
import com.kuaishou.magicengine.common.utils.ApplicationContextUtils
import com.veltaza.library.base.net.HttpResult
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_live.api.VipVideoService
import com.veltaza.module_live.model.VideoVipAuthorBean
import dagger.hilt.android.EntryPointAccessors

class VipAuthorViewModel : BaseAndroidViewModel() {
    val listLiveData = MutableLiveData<List<VideoVipAuthorBean>>()
    val videoStudyData = MutableLiveData<String>()
    /**
     * The service is created on first use, so the Hilt entry point lookup runs only when the first
     * request is made.
     */
    private val apiService by lazy {
        EntryPointAccessors.fromApplication(ApplicationContextUtils.getApp().applicationContext, ExampleContentProviderEntryPoint::class.java).run {
            analyticsService().create(VipVideoService::class.java)
        }
    }

    //获取vip作家
    fun payVodListGroupByMember(page: String, orderBy: String) {
        val map: HashMap<String, String> = HashMap()
        // The page size is fixed at ten, while page and orderBy are passed through unchanged.
        map["limit"] = "10"
        map["page"] = page
        map["orderBy"] = orderBy
        enqueueData(
                { apiService.payVodListGroupByMember(map) },
                {
                    // If either the outer or inner data is null, the elvis branch posts an empty
                    // list, so observers get a list instead of a missing value.
                    it.data?.data?.run {
                        listLiveData.value = this
                    }
                           ?: run { listLiveData.value = ArrayList() }
                }
        )
    }

    //查询视频学习值
    fun queryVideoStudyValue() {
        // The handler stores it.data directly, with no fallback like the one in the list request.
        enqueueData(
                { apiService.queryVideoStudyValue() },
                { videoStudyData.value = it.data }
        )
    }
}

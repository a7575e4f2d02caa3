/*
 * Creates a group through the IM API and publishes the returned GroupModel on LiveData for the
 * activity to observe. A failure shows the server's message as a toast, and an error is only
 * logged.
 */
package com.veltaza.torrelia.im.component.team_create

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.ui.mvp.modle.GroupModel
import javax.inject.Inject
import retrofit2.Retrofit

class TeamCreateViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    private val imApiService by lazy {
        // The API service is built from the injected Retrofit on the first createGroup call.
        retrofit.create(IMApiService::class.java)
    }

    /**
     *创建群聊
     */
    private val _groupModelLiveData = MutableLiveData<GroupModel>()
    val groupModelLiveData: MutableLiveData<GroupModel>
        get() = _groupModelLiveData

    fun createGroup(memberId: String, groupName: String, accounts: ArrayList<String>) {
        requestCall({
            imApiService.createGroup(memberId, groupName, accounts)
        },
            {
                // Each success replaces the value, and the observing activity turns it into
                // navigation.
                _groupModelLiveData.value = it
            },
            onFail = { _, _, message ->
                ToastUtils.showShort(message)
            },
            onError = {
                LogUtils.e(it.message)
            }
        )
    }
}

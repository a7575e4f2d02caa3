/*
 * Fetches banner items through FindService as soon as the view model is created and forwards them
 * to the reducer as events.
 */
package com.veltaza.torrelia.ui.activity

import com.veltaza.module_common.base.viewmodel.BaseViewModel
import com.veltaza.module_common.network.service.FindService
import javax.inject.Inject

class DemoViewModel @Inject constructor(private val service: FindService) :
    BaseViewModel<DemoState, DemoEvent>() {
    init {
        getData()
    }

    fun getData() {

        request({
            service.getOpenedStatusAllPage()
        }, {
            sendEvent(DemoEvent.SetBanner(it))
            // Sent after SetBanner; for example, a three-item list gives size "3".
            sendEvent(DemoEvent.SetSize(it.size.toString()))
        })
    }
}

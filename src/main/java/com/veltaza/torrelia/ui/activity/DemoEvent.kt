/*
 * Events the demo view model sends to the activity's reducer: a new item count or a banner list.
 */
package com.veltaza.torrelia.ui.activity

import com.veltaza.module_common.base.UIEvent
import com.veltaza.module_common.ui.mvp.modle.BannerItem

sealed class DemoEvent : UIEvent {
    data class SetSize(val size: String) : DemoEvent()
    data class SetBanner(val list: List<BannerItem>) : DemoEvent()
}

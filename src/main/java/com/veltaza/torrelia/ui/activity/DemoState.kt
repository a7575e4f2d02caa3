/*
 * UI state for the demo screen, holding banner items and the item count as text.
 */
package com.veltaza.torrelia.ui.activity

import com.veltaza.module_common.base.UIState
import com.veltaza.module_common.ui.mvp.modle.BannerItem

data class DemoState(
    val list: List<BannerItem>? = null,
    val size: String = "0"
) : UIState

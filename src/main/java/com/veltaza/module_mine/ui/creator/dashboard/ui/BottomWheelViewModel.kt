/*
 * Holds the shared flow through which BottomWheelDialog publishes each confirmed pick to
 * collectors in the same activity. With no replay, a pick emitted while nobody is collecting is
 * lost.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class BottomWheelViewModel @Inject constructor(private val stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * 第一个是弹窗对应唯一标识，第二是选择的数据
     */
    val selectedItem = MutableSharedFlow<Pair<String, BottomItemContract>>()
}

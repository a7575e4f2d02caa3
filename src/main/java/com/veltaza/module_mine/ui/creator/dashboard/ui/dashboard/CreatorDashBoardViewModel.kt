/*
 * Empty injected ViewModel paired with the dashboard fragment; it holds no state or logic.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class CreatorDashBoardViewModel @Inject constructor(
) : ViewModel() {

}

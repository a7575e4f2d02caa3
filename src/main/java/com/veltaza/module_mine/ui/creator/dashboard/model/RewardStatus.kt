/*
 * Five status constants whose ordinals follow declaration order, from DOING at 0 to DONE at 4.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

enum class RewardStatus {
    DOING,
    SUCCESS,
    FAIL,
    CANCEL,
    DONE
}

package com.veltaza.module_common.ui.activity.pic

/**
 * Value of the "type" extra for IM image preview. Type 3 is handled as video.
 */
const val MEDIA_IM_TYPE_IMG = 2

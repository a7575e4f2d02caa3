/*
 * Camera-state payload; defaults leave roomId null and cameraDisplay at 0.
 */
package com.veltaza.library.common.bean.attachment

data class CameraStatusAttachment(
    //主播房间号
    var roomId: String? = null,
    //是否显示cameraview
    var cameraDisplay: Int = 0
)

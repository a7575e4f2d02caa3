package com.veltaza.module_mine.ui.realname.manager

import com.baidu.idl.face.platform.LivenessTypeEnum

/**
 * Face-capture settings of the console plan: image quality limits, head pose limits, the liveness
 * kind (0 colour and action, 1 action, 2 silent, 3 colour) with its actions and score, and the
 * online quality controls sent with a recognition.
 */
class ConsoleConfig {
    var planId: Int? = 0
    var blur: Float? = 0.5f
    var illumination: Float? = 40f
    var maxIllumination: Float? = 220f
    var leftEyeOcclu: Float? = 0.5f
    var rightEyeOcclu: Float? = 0.5f
    var noseOcclu: Float? = 0.5f
    var mouthOcclu: Float? = 0.5f
    var leftCheekOcclu: Float? = 0.5f
    var rightCheekOcclu: Float? = 0.5f
    var chinOcclu: Float? = 0.5f
    var pitch: Int? = 20
    var yaw: Int? = 18
    var roll: Int? = 20
    var faceLiveType: Int? = 0
    var actions: MutableList<LivenessTypeEnum>? =
        mutableListOf(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth)
    var faceActionNum: Int? = 2
    var liveScore: Float? = 0.8f
    var onlineImageQuality: String? = "NORMAL"
    var onlineLivenessQuality: String? = "NORMAL"
}

/*
 * Maps a Zego stream quality level to a signal icon. GOOD and EXCELLENT share the excellent icon,
 * MEDIUM uses the good icon, and BAD, DIE and UNKNOWN use the bad icon.
 */
package com.veltaza.torrelia.ui.live.nim.util

import com.veltaza.torrelia.R
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel

fun ZegoStreamQualityLevel.iconRes(): Int {
    return when (this) {
        ZegoStreamQualityLevel.GOOD, ZegoStreamQualityLevel.EXCELLENT -> R.drawable.ic_streaming_excellent
        ZegoStreamQualityLevel.MEDIUM -> R.drawable.ic_streaming_good
        ZegoStreamQualityLevel.BAD, ZegoStreamQualityLevel.DIE, ZegoStreamQualityLevel.UNKNOWN -> R.drawable.ic_streaming_bad
    }
}

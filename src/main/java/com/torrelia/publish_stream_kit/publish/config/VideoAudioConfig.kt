/*
 * Turns the app's clarity and audio settings into Zego SDK configs. build fills a ClarityEntity
 * from raw values. getVideoConfig maps that entity's pixel height to a Zego video preset, and
 * getAudioConfig maps an AudioConfig bitrate to a Zego audio preset. Both replace null input with
 * a default entity. Both fall back to the 180P or basic-quality preset when the value matches no
 * case.
 */
package com.torrelia.publish_stream_kit.publish.config

import com.veltaza.library.common.bean.ClarityEntity
import com.veltaza.library.util.StringUtil

import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoVideoConfig

object VideoAudioConfig {

    fun build(title: String?, pixel: Int, frame: Int, roomSetId: Int, openBeauti: Boolean): ClarityEntity {
        val clarityEntity = ClarityEntity()
        clarityEntity.title = StringUtil.orEmpty(title)
        clarityEntity.pixel = pixel//分辨率
        clarityEntity.frame = frame//帧率
        clarityEntity.roomSetId = roomSetId//房间配置id
        clarityEntity.isBeautiOpen = openBeauti
        return clarityEntity
    }

    /**
     * 分辨率
     * 以及匹配Zego设定参数
     */
    fun getVideoConfig(_clarity: ClarityEntity?): ZegoVideoConfig {
        // Null input falls back to ClarityEntity.getDefault(); the !! below throws if that also
        // gives null.
        val clarity = _clarity ?: ClarityEntity.getDefault()

        // 按分辨率匹配 Zego 视频预设，未匹配时使用 180P
        var zegoVideoConfigPreset = ZegoVideoConfigPreset.PRESET_180P.value()
        // Only exact heights match. For example, 480 or 1081 keeps the 180P preset chosen above.
        when (clarity!!.pixel) {
            180 -> zegoVideoConfigPreset =
                ZegoVideoConfigPreset.PRESET_180P.value()
            270 -> zegoVideoConfigPreset =
                ZegoVideoConfigPreset.PRESET_270P.value()
            360 -> zegoVideoConfigPreset =
                ZegoVideoConfigPreset.PRESET_360P.value()
            540 -> zegoVideoConfigPreset =
                ZegoVideoConfigPreset.PRESET_540P.value()
            720 -> zegoVideoConfigPreset =
                ZegoVideoConfigPreset.PRESET_720P.value()
            1080 -> zegoVideoConfigPreset =
                ZegoVideoConfigPreset.PRESET_1080P.value()
        }

        // 通过预设配置构造视频参数配置类
        return ZegoVideoConfig(ZegoVideoConfigPreset.getZegoVideoConfigPreset(zegoVideoConfigPreset))
    }

    /**
     * 根据码率获取 Zego 音频配置参数
     */
    fun getAudioConfig(_audioConfigEntity: AudioConfig?): ZegoAudioConfig {
        var audioConfigEntity = _audioConfigEntity
        if (null == audioConfigEntity){
            audioConfigEntity = AudioConfig.default
        }
        //码率设置
        var preset = ZegoAudioConfigPreset.BASIC_QUALITY.value()
        when(audioConfigEntity.bitrate){
            24->{
                preset = ZegoAudioConfigPreset.BASIC_QUALITY.value()
            }
            48->{
                preset = ZegoAudioConfigPreset.STANDARD_QUALITY.value()
            }
            96->{
                // 96 is the only bitrate here that selects a stereo preset.
                preset = ZegoAudioConfigPreset.STANDARD_QUALITY_STEREO.value()
            }
            128->{
                preset = ZegoAudioConfigPreset.HIGH_QUALITY.value()
            }
        }

        // The preset int is turned back into its enum and expanded into a full ZegoAudioConfig.
        return ZegoAudioConfig(ZegoAudioConfigPreset.getZegoAudioConfigPreset(preset))
    }
}

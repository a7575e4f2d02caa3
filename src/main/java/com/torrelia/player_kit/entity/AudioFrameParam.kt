package com.torrelia.player_kit.entity

import com.torrelia.player_kit.constants.AudioChannel
import com.torrelia.player_kit.constants.AudioSampleRate

/**
 * Audio frame param
 *
 */
class AudioFrameParam {
    /** The audio sampling rate.  */
    var sampleRate: AudioSampleRate = AudioSampleRate.UNKNOWN

    /** The number of audio channels.  */
    var channel: AudioChannel = AudioChannel.MONO
}

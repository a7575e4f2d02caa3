package com.torrelia.player_kit.entity

import com.torrelia.player_kit.constants.VideoFrameFormat

/**
 * The video frame parameter
 *
 */
class VideoFrameParam {
    /**
     * The video frame format. see [VideoFrameFormat]
     */
    var format: VideoFrameFormat? = null

    /**
     * Strides of the video frame planes.
     */
    val strides: IntArray = IntArray(4)

    /**
     * The video frame width.
     */
    var width: Int = 0

    /**
     * The video frame height.
     */
    var height: Int = 0

    /**
     * The video frame rotation.
     */
    var rotation: Int = 0

    override fun toString(): String {
        // format prints as null until it is assigned.
        return "format: $format  strides: ${strides.contentToString()}  width: $width  height: $height  rotaion: $rotation"
    }
}

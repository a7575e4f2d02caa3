/* Stand-in for the Aliyun short-video SDK, which is not served: the video encoder setting. */
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE
}

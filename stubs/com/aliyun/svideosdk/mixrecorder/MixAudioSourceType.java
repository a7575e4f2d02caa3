/* Stand-in for the Aliyun short-video SDK, which is not served: whose sound a duet recording keeps. */
package com.aliyun.svideosdk.mixrecorder;

public enum MixAudioSourceType {
    Original, MIX
}

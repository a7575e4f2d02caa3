/* Stand-in for the Aliyun short-video SDK, which is not served: the recording quality setting. */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    HD
}

/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): how a clip fills the frame. */
package com.aliyun.svideosdk.common.struct.common;

public enum AliyunDisplayMode {
    DEFAULT
}

/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): info codes. */
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}

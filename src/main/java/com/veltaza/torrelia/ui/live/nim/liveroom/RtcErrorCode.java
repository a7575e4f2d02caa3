/*
 * Integer error codes 101 through 105 for push-stream creation, unknown push failure, seat closing
 * and push types.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

public class RtcErrorCode {
    public static final int ERROR_PUSH_STREAM_CREATE = 101;
    public static final int ERROR_PUSH_STREAM_UNKNOW = 102;
    public static final int ERROR_CLOSE_SEAT = 103;
    public static final int ERROR_PUSH_TYPE_PK = 104;
    public static final int ERROR_PUSH_TYPE_SINGLE = 105;

}

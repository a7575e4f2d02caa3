/*
 * Serializable holder for a stream's cid, push address and RTMP, HTTP and HLS pull addresses.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.entity;

import java.io.Serializable;

/**
 * 推拉流地址
 */
public class LiveConfig implements Serializable {
    
    public String cid;
    
    public String pushUrl;
    
    public String rtmpPullUrl;
    
    public String httpPullUrl;
    
    public String hlsPullUrl;
    
}

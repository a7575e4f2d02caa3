/*
 * Serializable holder for a stream cid with its HTTP, HLS and RTMP pull URLs and a push URL.
 */
package com.veltaza.module_live.activity.newlive.model;

import java.io.Serializable;

public class LiveConfig implements Serializable {
    public String cid;
    public String httpPullUrl;
    public String hlsPullUrl;
    public String rtmpPullUrl;
    public String pushUrl;
}

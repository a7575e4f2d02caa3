/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): a video id with STS credentials. */
package com.aliyun.player.source;

public class VidSts extends StsInfo {
    private String vid;

    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
}

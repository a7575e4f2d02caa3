/* Stand-in for Aliyun's media downloader (part of the AliyunPlayer SDK, not served): timeouts of a download. */
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS;
    public int mNetworkTimeoutMs;
}

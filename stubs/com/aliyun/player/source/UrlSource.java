/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): a URL source. */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

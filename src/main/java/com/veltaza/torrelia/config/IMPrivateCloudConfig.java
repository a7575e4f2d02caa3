/*
 * Groups fixed connection settings for a private IM cloud setup: an HTTPS flag for file storage,
 * upload balancing and upload host entries, a download address template, a configuration lookup
 * endpoint, a default link address and a long hex module value. All are compile-time constants, so
 * a change needs a rebuild.
 */
package com.veltaza.torrelia.config;

/**
 * 私有云配置
 */
public class IMPrivateCloudConfig {
    public static final boolean nosSupportHttps = true;
    public static final String nosUploadLbs = "http://wannos.127.net/lbs";
    public static final String nosUpload = "nosup-hz1.127.net";
    public static final String nosUploadDefaultLink = "https://nosup-hz1.127.net";
    /**
     * Template whose {bucket} and {object} placeholders are filled in by a caller to form a
     * download address.
     */
    public static final String nosDownloadUrlFormat = "{bucket}-nosdn.netease.im/{object}";
    public static final String lbs = "https://lbs.netease.im/lbs/conf.jsp";
    public static final String defaultLink = "link.im-sample.example:8080";
    public static final String module = "0081c4bb8bf3ec6941275d4a74af3e4bcd38775caf912eab0fa490e4b33bf6ee0cc85e09f1482d10bfbf9fa7bfc06c2fbfd86565690c0f2c2014f17cd46a482bb4b8b8e56c9a93fec3273d3d71c5d42b91bd474a7b92c936d96ea6889d0d77b4113649f70086c419249d61290484d90c8a38cc503e13f9f37a9cb088436dd131bf";

}

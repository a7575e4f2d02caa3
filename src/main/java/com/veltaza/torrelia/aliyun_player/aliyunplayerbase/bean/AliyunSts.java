/*
 * Response shape for the STS request: the credentials sit in the nested StsBean under data, and
 * data stays null when the answer carries none.
 */
package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean;

/**
 * The temporary STS credentials the server hands out for playing and downloading VOD videos
 * (request path vod/stsAuth/get/...).
 */
public class AliyunSts {

    private StsBean data;

    public StsBean getData() {
        return data;
    }

    public void setData(StsBean data) {
        this.data = data;
    }

    /**
     * Key id, secret and token are used together as one credential set; the expiration says when
     * that set stops working.
     */
    public static class StsBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /** UTC time the credentials run out, yyyy-MM-dd'T'HH:mm:ss'Z'. */
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        /**
         * DateUtils.getDateTimeFromUTC with the documented pattern turns this into milliseconds,
         * or 0 when it is missing or unreadable.
         */
        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}

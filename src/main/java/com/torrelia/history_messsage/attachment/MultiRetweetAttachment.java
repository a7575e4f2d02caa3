/*
 * Describes a type-15 merged-forward message: where its chat-history file is, how to check and
 * unpack that file, and two sender/message pairs. parseData fills every field from the inner
 * "data" object, and packData writes them back under the same keys. WatchMultiRetweetActivity
 * parses one from a stored message and uses url, md5, encrypted, password and compressed to
 * download and decode the file.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 多选合并转发：聊天记录文件的地址与校验信息，以及前两条消息的摘要，类型 15
 **/
public class MultiRetweetAttachment extends InternalAttachment {

    private static final String KEY_SESSION_ID = "sessionID";
    private static final String KEY_SESSION_NAME = "sessionName";
    private static final String KEY_URL = "url";
    /**
     * WatchMultiRetweetActivity compares this value with the MD5 hex of the downloaded bytes and
     * ignores case; a null or empty value skips that check.
     */
    private static final String KEY_MD5 = "md5";
    /**
     * Both flags are false when their key is absent, so the file is then read as plain text. The
     * viewer decrypts before it decompresses, so a file that has both flags set must have been
     * gzipped first and encrypted second.
     */
    private static final String KEY_COMPRESSED = "compressed";
    private static final String KEY_ENCRYPTED = "encrypted";
    private static final String KEY_PASSWORD = "password";
    /**
     * These are two fixed pairs, not a list. The viewer takes its messages from the downloaded
     * file, not from these fields.
     */
    private static final String KEY_SENDER1 = "sender1";
    private static final String KEY_MESSAGE1 = "message1";
    private static final String KEY_SENDER2 = "sender2";
    private static final String KEY_MESSAGE2 = "message2";

    private String sessionID;
    private String sessionName;
    private String url;
    private String md5;
    private boolean compressed;
    private boolean encrypted;
    private String password;
    private String sender1;
    private String message1;
    private String sender2;
    private String message2;

    public MultiRetweetAttachment() {
        super(15);
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getPassword() {
        return password;
    }

    public String getSender1() {
        return sender1;
    }

    public String getMessage1() {
        return message1;
    }

    public String getSender2() {
        return sender2;
    }

    public String getMessage2() {
        return message2;
    }

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        sessionID = data.getString(KEY_SESSION_ID);
        sessionName = data.getString(KEY_SESSION_NAME);
        url = data.getString(KEY_URL);
        md5 = data.getString(KEY_MD5);
        compressed = data.getBooleanValue(KEY_COMPRESSED);
        encrypted = data.getBooleanValue(KEY_ENCRYPTED);
        password = data.getString(KEY_PASSWORD);
        sender1 = data.getString(KEY_SENDER1);
        message1 = data.getString(KEY_MESSAGE1);
        sender2 = data.getString(KEY_SENDER2);
        message2 = data.getString(KEY_MESSAGE2);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SESSION_ID, sessionID);
        data.put(KEY_SESSION_NAME, sessionName);
        data.put(KEY_URL, url);
        data.put(KEY_MD5, md5);
        data.put(KEY_COMPRESSED, compressed);
        data.put(KEY_ENCRYPTED, encrypted);
        data.put(KEY_PASSWORD, password);
        data.put(KEY_SENDER1, sender1);
        data.put(KEY_MESSAGE1, message1);
        data.put(KEY_SENDER2, sender2);
        data.put(KEY_MESSAGE2, message2);
        return data;
    }
}

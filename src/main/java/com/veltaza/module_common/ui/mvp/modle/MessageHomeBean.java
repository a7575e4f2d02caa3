package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * One entry of the message center: a message kind (type), its latest message and the unread count.
 */
public class MessageHomeBean implements Serializable {
    private int num;
    private String title;
    private String content;
    private String nickName;
    private String createDate;
    private String linkUrl;

    /** Kind of message; 1 to 3 are not listed in the message center, 7 is the system notice. */
    public int type;

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}

package com.veltaza.module_live.model.response;


/**
 * CommentLTwo, as the server sends it.
 */
public class CommentLTwo {

    private String mrAvatar;
    private String content;
    private String nickName;
    private String createDate;

    public String getMrAvatar() {
        return mrAvatar;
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

}

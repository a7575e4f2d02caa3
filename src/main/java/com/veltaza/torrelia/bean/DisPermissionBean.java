/*
 * Carries four mute-permission values, one each for single chat, comments, group chat and the
 * whole account, as plain get/set pairs that store whatever they are given. Each is a long that
 * stays 0 until its setter is called; the code gives no meaning to particular values, so callers
 * decide how to read them.
 */
package com.veltaza.torrelia.bean;

/**
 * 禁言权限实体
 */
public class DisPermissionBean {
    /**
     * 单聊禁言
     */
    private long singleChatBanned;
    /**
     * 评论禁言
     */
    private long commentBanned;
    /**
     * 群聊禁言
     */
    private long groupChatBanned;
    /**
     * 账户禁言
     */
    private long accountBanned;

    public long getSingleChatBanned() {
        return singleChatBanned;
    }

    public void setSingleChatBanned(long singleChatBanned) {
        this.singleChatBanned = singleChatBanned;
    }

    public long getCommentBanned() {
        return commentBanned;
    }

    public void setCommentBanned(long commentBanned) {
        this.commentBanned = commentBanned;
    }

    public long getGroupChatBanned() {
        return groupChatBanned;
    }

    public void setGroupChatBanned(long groupChatBanned) {
        this.groupChatBanned = groupChatBanned;
    }

    public long getAccountBanned() {
        return accountBanned;
    }

    public void setAccountBanned(long accountBanned) {
        this.accountBanned = accountBanned;
    }
}

package com.veltaza.module_live.model.response;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A reply under a top-level comment, as the server sends it; createDate in milliseconds.
 */
public class CommentLTwo extends BaseNode {

    private String mrAvatar;
    private String content;
    private String nickName;
    private long createDate;

    public String getMrAvatar() {
        return mrAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public long getCreateDate() {
        return createDate;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}

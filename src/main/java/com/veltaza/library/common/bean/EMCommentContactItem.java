package com.veltaza.library.common.bean;

import java.io.Serializable;

/**
 * A friend as the friend list returns it; removed marks one no longer a friend.
 */
public class EMCommentContactItem implements Serializable {
    private String accid;
    private String nickName;
    private String mrAvatar;
    private boolean removed;

    public String getAccid() {
        return accid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public boolean isRemoved() {
        return removed;
    }
}

/*
 * Holds one row of the admin list for a multi-type adapter. getItemType returns the type field, so
 * TYPE_MANAGER rows carry an admin's account id, nickname and avatar URL. A TYPE_ADD row is built
 * with the int constructor.
 */
package com.veltaza.torrelia.im.component.team_set.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A row of the group admin list: an admin (type 1) or the trailing "add" row (type 2).
 */
public class TeamManager implements MultiItemEntity, Serializable {
    public static final int TYPE_MANAGER = 1;
    public static final int TYPE_ADD = 2;

    /**
     * Defaults to TYPE_MANAGER, so the no-argument constructor gives an admin row; accid, nickName
     * and avatarUrl stay null until they are set.
     */
    private int type = TYPE_MANAGER;
    private String accid;
    private String nickName;
    private String avatarUrl;

    public TeamManager() {
    }

    public TeamManager(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}

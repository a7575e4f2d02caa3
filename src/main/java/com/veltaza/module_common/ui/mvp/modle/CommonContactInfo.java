/*
 * Holds one contact or group for shared contact lists. It stores an id, display names, an avatar,
 * and flags for pinned, selected, blocked, group, friend and chat-enabled. All fields are public
 * and mutable. The only constructor sets every field, so the true defaults of isFriend and
 * isEnable take effect only through the field initialisers before the constructor overwrites them.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * 公共的联系人信息类
 */
public class CommonContactInfo implements Serializable {

    public static final String INDEX_STRING_TOP = "↑";

    // 唯一标识 id
    public String id;

    // 是否已经置顶
    public boolean isTop;

    // 是否已经选中
    public boolean isSelected;

    // 是加入的黑名单
    public boolean isBlackList;

    // 备注名
    public String remark;
    // 昵称
    public String nickname;
    // 头像
    public String avatarurl;

    // 简介
    public String nameCard;

    // 是群组，不是普通的联系人
    public boolean isGroup;

    //是否是好友
    public boolean isFriend = true;

    //是否能聊天
    public boolean isEnable = true;

    /**
     * Arguments are positional, and several share a type (seven booleans, five strings), so
     * swapping two of them still compiles without any warning.
     */
    public CommonContactInfo(String id, boolean isTop, boolean isSelected,
                             boolean isBlackList, String remark, String nickname, String avatarurl, String nameCard, boolean isGroup,boolean isFriend,boolean isEnable) {
        this.id = id;
        this.isTop = isTop;
        this.isSelected = isSelected;
        this.isBlackList = isBlackList;
        this.remark = remark;
        this.nickname = nickname;
        this.avatarurl = avatarurl;
        this.nameCard = nameCard;
        this.isGroup = isGroup;
        this.isFriend = isFriend;
        this.isEnable = isEnable;
    }
}

/*
 * One entry of a contribution ranking, of the kind held in the list in LiveRoomData. It holds the
 * member id, nickname, avatar, sex, follow flag and peas count. It extends ListEntity and exposes
 * each private field through a plain getter and setter. memberId is an int here, while other
 * classes in this package keep member ids as strings.
 */
package com.veltaza.module_live.model;

import com.veltaza.library.common.bean.ListEntity;

public class RankBean extends ListEntity {
    private int isFollow;//1 是粉丝，0 不是
    private int memberId;
    private String nickName;
    private String mrAvatar;
    private int mrSex;
    private long peas;

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public int getMrSex() {
        return mrSex;
    }

    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }

    public long getPeas() {
        return peas;
    }

    public void setPeas(long peas) {
        this.peas = peas;
    }
}

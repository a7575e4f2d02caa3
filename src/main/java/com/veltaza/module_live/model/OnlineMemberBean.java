/*
 * A member in a live room's online list. It can be built in code from a nickname, avatar, sex and
 * member id, or filled from a reply through the no-argument constructor.
 */
package com.veltaza.module_live.model;


/**
 * A member shown in a live room's online list.
 */
public class OnlineMemberBean {

    private String avatar;
    private String nick;
    private int sex;
    private String memberId;

    public OnlineMemberBean() {
    }

    /**
     * The nickname comes before the avatar here, the reverse of the field order; both are Strings,
     * so swapping them still compiles but shows the wrong values.
     */
    public OnlineMemberBean(String nick, String avatar, int sex, String memberId) {
        this.nick = nick;
        this.avatar = avatar;
        this.sex = sex;
        this.memberId = memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public String getMemberId() {
        return memberId;
    }

}

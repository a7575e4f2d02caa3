package com.veltaza.module_live.model;


/**
 * OnlineMemberBean, as the server sends it.
 */
public class OnlineMemberBean {

    private String avatar;
    private String nick;
    private int sex;
    private String memberId;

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

package com.veltaza.torrelia.im.component.contact_child.bean;

import java.io.Serializable;

/**
 * One row of the contact picker: a friend, a group or a group member. name is the account (or the
 * group id), nickname the shown name; enable and select are the row's pick state.
 */
public class EMSelectBean implements Serializable {
    private String name = "";
    private String nickname = "";
    private String avatar = "";
    /** "#" until a nickname gives a letter; "#" sorts last. */
    private String initialLetter = "#";
    private int identity;
    private int status;
    private int officialAnchor;
    private int mrSex;
    private int isAdmin;
    private boolean enable = true;
    private boolean select;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getInitialLetter() { return initialLetter; }
    public void setInitialLetter(String initialLetter) { this.initialLetter = initialLetter; }
    public int getIdentity() { return identity; }
    public void setIdentity(int identity) { this.identity = identity; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getOfficialAnchor() { return officialAnchor; }
    public void setOfficialAnchor(int officialAnchor) { this.officialAnchor = officialAnchor; }
    public int getMrSex() { return mrSex; }
    public void setMrSex(int mrSex) { this.mrSex = mrSex; }
    public int getIsAdmin() { return isAdmin; }
    public void setIsAdmin(int isAdmin) { this.isAdmin = isAdmin; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}

/*
 * Holds a friend's account, shown name and avatar as plain mutable fields behind the UserInfo
 * interface. Each getter returns what its matching setter last stored, and null until a value is
 * set.
 */
package com.veltaza.torrelia.im.component.contact.bean;

/** A friend as the contact core lists it: account, shown name and avatar. */
public class UserInfoImp implements UserInfo {
    private String account;
    private String name;
    private String avatar;

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

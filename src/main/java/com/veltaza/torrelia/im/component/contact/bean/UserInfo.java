/*
 * Serializable account, display name and avatar of a user, with setters so the values can be
 * filled in after construction.
 */
package com.veltaza.torrelia.im.component.contact.bean;

import java.io.Serializable;

public interface UserInfo extends Serializable {

    public String getAccount();

    public String getName();

    public String getAvatar();

    void setAccount(String account);

    void setName(String name);

    void setAvatar(String avatar);
}

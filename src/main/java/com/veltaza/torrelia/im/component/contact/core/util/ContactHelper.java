package com.veltaza.torrelia.im.component.contact.core.util;

import com.veltaza.torrelia.im.component.contact.bean.UserInfo;
import com.veltaza.torrelia.im.component.contact.core.model.IContact;

/** Turns list data into IContact rows. */
public class ContactHelper {

    /** A friend: id the account, shown by name (the account when there is none). */
    public static IContact makeContactFromUserInfo(final UserInfo userInfo) {
        return new IContact() {
            @Override
            public int getContactType() {
                return Type.Friend;
            }

            @Override
            public String getContactId() {
                return userInfo.getAccount();
            }

            @Override
            public String getAvartar() {
                return userInfo.getAvatar();
            }

            @Override
            public String getDisplayName() {
                String name = userInfo.getName();
                return name == null || name.isEmpty() ? userInfo.getAccount() : name;
            }
        };
    }
}

package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A customer service contact: name, avatar and the phone number a tap dials.
 */
public class ContactCustomerServiceBean implements Serializable {
    private String userNick;
    private String avatar;
    private String mobile;

    public String getUserNick() {
        return userNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}

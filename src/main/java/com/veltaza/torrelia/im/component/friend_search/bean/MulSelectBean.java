/*
 * Holds a contact id paired with a selected flag, a plain mutable record read and written only
 * through its getters and setters.
 */
package com.veltaza.torrelia.im.component.friend_search.bean;

public class MulSelectBean {

    private String contactId;

    private boolean isSelect;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

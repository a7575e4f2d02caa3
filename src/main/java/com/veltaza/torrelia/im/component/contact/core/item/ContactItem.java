package com.veltaza.torrelia.im.component.contact.core.item;

import com.veltaza.torrelia.im.component.contact.core.model.IContact;

/** A contact row (friend, group or member, see ItemTypes) with its pick state. */
public class ContactItem extends AbsContactItem {
    private final IContact contact;
    private final int dataItemType;
    private boolean select;
    /** The closing row of a search result: "N 个联系人" instead of a contact. */
    private boolean contactSumItem;
    private int contactSum;

    /** The row after the matches that tells how many there are. */
    public static ContactItem getContactSumItem(int count) {
        final String text = "共" + count + "个联系人";
        ContactItem item = new ContactItem(new IContact() {
            @Override
            public int getContactType() {
                return Type.Friend;
            }

            @Override
            public String getContactId() {
                return "";
            }

            @Override
            public String getAvartar() {
                return null;
            }

            @Override
            public String getDisplayName() {
                return text;
            }
        }, ItemTypes.TEXT);
        item.contactSumItem = true;
        item.contactSum = count;
        return item;
    }

    public boolean isContactSumItem() {
        return contactSumItem;
    }

    public int getContactSum() {
        return contactSum;
    }

    public ContactItem(IContact contact, int dataItemType) {
        this.contact = contact;
        this.dataItemType = dataItemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

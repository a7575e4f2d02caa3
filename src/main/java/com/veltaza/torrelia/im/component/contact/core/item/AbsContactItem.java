package com.veltaza.torrelia.im.component.contact.core.item;

/** A row of a contact list; getItemType is one of ItemTypes. */
public abstract class AbsContactItem {
    public abstract int getItemType();
}

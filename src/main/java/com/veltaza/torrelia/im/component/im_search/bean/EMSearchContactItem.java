/*
 * Serializable wrapper that carries a list of EMContactItem contact matches, so the whole list can
 * travel as one object.
 */
package com.veltaza.torrelia.im.component.im_search.bean;

import com.veltaza.torrelia.im.component.contact.bean.EMContactItem;

import java.io.Serializable;
import java.util.List;

public class EMSearchContactItem implements Serializable {
    private List<EMContactItem> emContactItems;

    public List<EMContactItem> getEmContactItems() {
        return emContactItems;
    }

    public void setEmContactItems(List<EMContactItem> emContactItems) {
        this.emContactItems = emContactItems;
    }
}

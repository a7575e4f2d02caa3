/*
 * Wraps any model object for a multi-type list adapter, tagging it with the view type that picks
 * its row layout. The adapter reads that type through getItemType. isCheck adds a selection flag
 * that starts false.
 */
package com.veltaza.torrelia.im.component.im_search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EMSearchBean<T> implements MultiItemEntity {
    private int viewType;
    private T modelContact;

    /**
     * View-type codes 0, 1 and 2 are passed to the constructor and returned unchanged by
     * getItemType.
     */
    public static final int TYPE_CONTACT = 0;
    public static final int TYPE_MSG = 1;
    public static final int TYPE_GROUP = 2;

    private boolean isCheck;

    public EMSearchBean(int viewType, T modelContact) {
        this.viewType = viewType;
        this.modelContact = modelContact;
    }

    public T getModel() {
        return modelContact;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns the same value as getViewType; the adapter uses it to choose which layout to inflate
     * for this item.
     */
    @Override
    public int getItemType() {
        return viewType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}

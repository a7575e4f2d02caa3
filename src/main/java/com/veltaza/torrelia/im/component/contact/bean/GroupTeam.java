/*
 * Wraps a model of any type with a list view type and a checked flag, so one adapter list can mix
 * search, item and count-footer rows; getItemType reports the same value as getViewType.
 */
package com.veltaza.torrelia.im.component.contact.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupTeam<T> implements MultiItemEntity {
    public static final int TYPE_COUNT_FOOTER = 2;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_SEARCH = 0;

    private int viewType;
    private T model;
    /**
     * Selection state for this row, false until setCheck is called.
     */
    private boolean isCheck;

    public GroupTeam(int viewType, T model) {
        this.viewType = viewType;
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public int getViewType() {
        return viewType;
    }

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

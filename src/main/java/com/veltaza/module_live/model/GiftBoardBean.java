/*
 * A gift on the gift board, carrying its name, id, count, resource id and image as the server
 * sends them. It also has a selected flag, the only field with a setter.
 */
package com.veltaza.module_live.model;


/**
 * GiftBoardBean, as the server sends it.
 */
public class GiftBoardBean {

    private String name;
    private String giftId;
    private String num;
    private String resId;
    private String image;
    /**
     * Starts false, and only client code changes it, through setSelected.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getNum() {
        return num;
    }

    public String getResId() {
        return resId;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}

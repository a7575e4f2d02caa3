/*
 * Carries one integer gift type as a mutable event payload, readable through the public field or
 * its getter and setter.
 */
package com.veltaza.torrelia.ui.live.event;

public class ShowGiftEvent {
    public int giftType;

    public ShowGiftEvent(int giftType) {
        this.giftType = giftType;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }
}

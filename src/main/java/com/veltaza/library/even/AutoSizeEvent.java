/*
 * Carries one mutable integer care type, given at construction and changeable later.
 */
package com.veltaza.library.even;

public class AutoSizeEvent {
    private int careType;

    public AutoSizeEvent(int type) {
        this.careType = type;
    }

    public int getCareType() {
        return careType;
    }

    public void setCareType(int careType) {
        this.careType = careType;
    }
}

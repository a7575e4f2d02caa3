/*
 * Event holding one boolean, isCanUse, given at construction and changeable later through
 * setCanUse.
 */
package com.veltaza.module_live.activity.newlive.event;

public class EnterLinkEvent {
    boolean isCanUse;

    public EnterLinkEvent(boolean isCanUse) {
        this.isCanUse = isCanUse;
    }

    public boolean isCanUse() {
        return isCanUse;
    }

    public void setCanUse(boolean canUse) {
        isCanUse = canUse;
    }
}

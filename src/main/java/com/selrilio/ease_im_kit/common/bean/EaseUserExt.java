/*
 * Extra user attributes held next to a chat user, with public fields and matching accessors. The
 * int fields are flags, and unregister uses 1 for a closed account and 0 otherwise. Every field
 * starts at 0 or false, except memberId, which starts as null.
 */
package com.selrilio.ease_im_kit.common.bean;

public class EaseUserExt {
    public int unregister = 0;//是否已注销 1注销 0未注销
    public int identity = 0;
    public int isOfficialAnchor = 0;
    public String memberId;
    public boolean isShop = false;

    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }

    public int getUnregister() {
        return unregister;
    }

    public void setUnregister(int unregister) {
        this.unregister = unregister;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIsOfficialAnchor() {
        return isOfficialAnchor;
    }

    public void setIsOfficialAnchor(int isOfficialAnchor) {
        this.isOfficialAnchor = isOfficialAnchor;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public String toString() {
        return "EaseUserExt{" +
                "unregister=" + unregister +
                ", identity=" + identity +
                ", isOfficialAnchor=" + isOfficialAnchor +
                ", memberId='" + memberId + '\'' +
                ", isShop=" + isShop +
                '}';
    }

    /**
     * Only the exact value 1 counts as closed. Any other value, including the default 0, returns
     * false.
     */
    public boolean isUnRegister(){
        return unregister == 1;
    }
}

/*
 * Holds order counts for five order states as plain ints, so a state that was never set reads 0,
 * and no total is computed here.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class EachOrderBean {
    /*待付款数量*/
    private int waitPayCount;
    /*已签收数量*/
    private int signedCount;
    /*待发货数量*/
    private int waitDeliveryCount;
    /*待收货数量*/
    private int waitReceiveCount;
    /*退货*/
    private int returnCount;

    /**
     * Setters accept any int, including negatives; nothing here clamps the counts or keeps them
     * consistent with each other.
     */
    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }

    public int getWaitDeliveryCount() {
        return waitDeliveryCount;
    }

    public void setWaitDeliveryCount(int waitDeliveryCount) {
        this.waitDeliveryCount = waitDeliveryCount;
    }

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }
}

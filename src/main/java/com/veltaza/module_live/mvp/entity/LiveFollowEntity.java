/*
 * Holds a single int isFollow value with its getter and setter.
 */
package com.veltaza.module_live.mvp.entity;

public class LiveFollowEntity {

    private int isFollow;

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}

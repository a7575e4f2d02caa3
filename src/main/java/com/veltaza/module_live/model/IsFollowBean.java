package com.veltaza.module_live.model;

/**
 * Single follow flag, reachable both as a public field and through accessors.
 */
public class IsFollowBean {

    /**
     * isFollow : 0
     */

    public int isFollow;

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}

/*
 * Holds a single int isFollow with a getter and setter; an unset instance reports 0.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class IsFollowBean {

    /**
     * isFollow : 1
     */

    private int isFollow;

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}

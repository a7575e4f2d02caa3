/*
 * Holds one string, redPacketImg, exposed through a plain getter and setter and null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class NyCoverBean {

    /**
     * redPacketImg : /upload/redPacketImg/0453372f-475b-48b4-8426-512999987807.png
     */

    private String redPacketImg;

    public String getRedPacketImg() {
        return redPacketImg;
    }

    public void setRedPacketImg(String redPacketImg) {
        this.redPacketImg = redPacketImg;
    }
}

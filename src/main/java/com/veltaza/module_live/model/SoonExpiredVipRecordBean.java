/*
 * Describes one room record with its room id, image, title, view count and remaining valid days,
 * all as text read only through getters.
 */
package com.veltaza.module_live.model;


/**
 * SoonExpiredVipRecordBean, as the server sends it.
 */
public class SoonExpiredVipRecordBean {

    private String roomId;
    private String image;
    /**
     * validDays is text; parse it before comparing or counting.
     */
    private String validDays;
    private String title;
    private String lookNum;

    public String getRoomId() {
        return roomId;
    }

    public String getImage() {
        return image;
    }

    public String getValidDays() {
        return validDays;
    }

    public String getTitle() {
        return title;
    }

    public String getLookNum() {
        return lookNum;
    }

}

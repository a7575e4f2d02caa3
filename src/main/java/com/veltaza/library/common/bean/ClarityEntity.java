/*
 * Serializable settings bean holding a video preset: pixel, frame, minFrame, bitrate, a beauty
 * toggle, a room-set id and a scene type, plus title and remarks text. getDefault supplies a
 * baseline preset. Callers read and change every field through plain getters and setters, and no
 * value is validated or range-checked.
 */
package com.veltaza.library.common.bean;

import java.io.Serializable;

public class ClarityEntity implements Serializable {

    /**
     * Values for sceneType; a new entity starts at SCENE_NORMAL because sceneType is initialised
     * to 0.
     */
    public static final int SCENE_NORMAL = 0;//普通场景
    public static final int SCENE_MEETING = 1;

    public static final int ROOMSET_MEETING = 4;//会议模式

    /**
     * Builds a new preset with pixel 720, frame 24, minFrame 15 and bitrate 2400. Title and
     * remarks stay null, roomSetId, tacitlyApprove and sceneType stay 0, and beautiOpen stays
     * false.
     */
    public static ClarityEntity getDefault(){
        ClarityEntity clarityEntity = new ClarityEntity();
        clarityEntity.setPixel(720);
        clarityEntity.setFrame(24);
        clarityEntity.setMinFrame(15);
        clarityEntity.setBitrate(2400);
        return clarityEntity;
    }

    private String title;//类型
    private int pixel;//像素点

    private String remarks;//标注

    private int frame;//帧数

    private int roomSetId;

    private int minFrame;// 最小帧数

    private int bitrate;// 码率

    private int tacitlyApprove;

    private boolean beautiOpen;
    /**
     * The explicit 0 equals SCENE_NORMAL.
     */
    private int sceneType = 0; //场景类型


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPixel() {
        return pixel;
    }

    public void setPixel(int pixel) {
        this.pixel = pixel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public int getRoomSetId() {
        return roomSetId;
    }

    public void setRoomSetId(int roomSetId) {
        this.roomSetId = roomSetId;
    }

    public boolean isBeautiOpen() {
        return beautiOpen;
    }

    public void setBeautiOpen(boolean beautiOpen) {
        this.beautiOpen = beautiOpen;
    }

    public int getTacitlyApprove() {
        return tacitlyApprove;
    }

    public void setTacitlyApprove(int tacitlyApprove) {
        this.tacitlyApprove = tacitlyApprove;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getMinFrame() {
        return minFrame;
    }

    public void setMinFrame(int minFrame) {
        this.minFrame = minFrame;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public String toString() {
        // Includes every field except minFrame and bitrate.
        return "ClarityEntity{" +
                "title='" + title + '\'' +
                ", pixel=" + pixel +
                ", remarks=" + remarks +
                ", frame=" + frame +
                ", roomSetId=" + roomSetId +
                ", tacitlyApprove=" + tacitlyApprove +
                ", beautiOpen=" + beautiOpen +
                ", sceneType=" + sceneType +
                '}';
    }
}

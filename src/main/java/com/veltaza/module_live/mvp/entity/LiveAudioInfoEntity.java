/*
 * Holds one int flag, isAudio, with a getter, a setter and a toString that prints it.
 */
package com.veltaza.module_live.mvp.entity;

public class LiveAudioInfoEntity {

    private int isAudio;

    public int getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    @Override
    public String toString() {
        return "LiveAudioInfoEntity{" +
                "isAudio=" + isAudio +
                '}';
    }
}

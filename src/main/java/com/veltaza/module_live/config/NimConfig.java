/*
 * Builds ClarityEntity settings objects: a fixed meeting profile, and a general builder that
 * copies each argument into a new entity; it also holds a deprecated static record flag.
 */
package com.veltaza.module_live.config;

import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.library.util.StringUtil;

/**
 * 音视频相关配置项
 */
public class NimConfig {



    /**
     * Returns a fresh entity on each call, so callers may change it; bitrate is never set here and
     * keeps ClarityEntity's default.
     */
    public static ClarityEntity getMeetingClarity() {
        ClarityEntity entity = new ClarityEntity();
        entity.setTitle("高清");
        entity.setPixel(720);
        entity.setFrame(24);
        entity.setBeautiOpen(false);
        // 会议用第4档
        entity.setRoomSetId(4);
        return entity;
    }

    public static ClarityEntity build(String title, int pixel, int frame, int bitrate, int roomSetId, boolean beautiOpen) {
        ClarityEntity entity = new ClarityEntity();
        // Only the title goes through StringUtil.orEmpty; the other fields are copied as given.
        entity.setTitle(StringUtil.orEmpty(title));
        entity.setPixel(pixel);
        entity.setFrame(frame);
        entity.setBitrate(bitrate);
        entity.setRoomSetId(roomSetId);
        entity.setBeautiOpen(beautiOpen);
        return entity;
    }
    /**
     * ************************************ 录制 ***************************************
     */

    // 服务器端录制开关
    @Deprecated
    public static boolean serverRecordEnabled = false;

}

/*
 * Holds process-wide in-memory state behind one lazily created singleton: a per-room limiter for
 * posting comments, and a loosely typed map for the page number and other list values.
 * checkComment tracks two windows for each room. One is a five-minute window over all of the
 * room's comments; the other is a one-minute window per exact comment text. Windows restart once
 * they have expired.
 */
package com.veltaza.module_common.manager;

import com.veltaza.module_common.ui.mvp.modle.RoomCommentBean;
import com.veltaza.module_common.ui.mvp.modle.RoomCommentSubBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;

import java.util.HashMap;

public class CacheContainerManager {

    /**
     * Volatile so that double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private volatile static CacheContainerManager instance = null;

    private final HashMap<String, Object> mObjectHashMap;

    /**
     * Maps room id to its comment counters. Both maps are plain HashMaps with no locking of their
     * own.
     */
    private final HashMap<String, RoomCommentBean> mRoomCommentMap;

    private static final String KEY_ROOM = "KEY_ROOM";
    private static final String PAGE_NUM = "PAGE_NUM";
    private static final String DATA_TYPE = "DATA_TYPE";
    private static final String TYPE_ID = "TYPE_ID";

    private CacheContainerManager() {
        mObjectHashMap = new HashMap<>();
        mRoomCommentMap = new HashMap<>();
    }

    public static CacheContainerManager getInstance() {
        if (instance == null) {
            synchronized (CacheContainerManager.class) {
                if (instance == null) {
                    instance = new CacheContainerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检测是否发布评论
     * 一个房间5分钟内发表评论不能大于100条
     * 一个房间1分钟内发表相同评论不能大于10条
     */
    public String checkComment(String pRoomId, String pContent) {
        // Returns null when the comment may be posted, otherwise the message to show.
        long t = System.currentTimeMillis();
        RoomCommentBean roomBean = mRoomCommentMap.get(pRoomId);
        boolean timeValidate5 = false;
        boolean timeValidate1 = false;
        // 第一次
        if (roomBean == null) {
            roomBean = new RoomCommentBean();
            roomBean.roomFirstCommentTime = t;
            roomBean.sumComments++;
            RoomCommentSubBean subBean = new RoomCommentSubBean();
            subBean.contentFirstTime = t;
            subBean.count++;
            roomBean.record = new HashMap<>();
            roomBean.record.put(pContent, subBean);
        } else {
            // 5分钟内评论超过100
            if (t - roomBean.roomFirstCommentTime <= 5 * 60 * 1000) {
                if (roomBean.sumComments >= 100) {
                    return "您的评论过于频繁，请您稍后再试";
                } else {
                    roomBean.sumComments++;
                }
            } else {
                timeValidate5 = true;
                // The counter restarts at 1 so the comment that opens a new window is counted.
                roomBean.sumComments = 1;
                roomBean.roomFirstCommentTime = t;
            }

            RoomCommentSubBean subBean = roomBean.record.get(pContent);
            if (subBean != null) {
                // 1分钟内评论超过10
                if (t - subBean.contentFirstTime <= 60 * 1000) {
                    if (subBean.count >= 10) {
                        return "您的评论内容多次重复，请您稍后再试";
                    } else {
                        subBean.count++;
                    }
                } else {
                    timeValidate1 = true;
                    subBean.count = 1;
                    subBean.contentFirstTime = t;
                }
            } else {
                subBean = new RoomCommentSubBean();
                subBean.contentFirstTime = t;
                subBean.count++;
            }

            // Needed for a text not seen before; for a known text it stores the same object again.
            roomBean.record.put(pContent, subBean);
        }

        // 5分钟和1分钟都过期则移除
        if (timeValidate1 && timeValidate5 && roomBean.record.size() == 1) {
            mRoomCommentMap.remove(pRoomId);
        } else {
            mRoomCommentMap.put(pRoomId, roomBean);
        }

        return null;
    }

    public RoomNewInfoBean getRoomInfo() {
        return (RoomNewInfoBean) mObjectHashMap.get(KEY_ROOM);
    }

    public void putPageNum(int pageNum) {
        mObjectHashMap.put(PAGE_NUM, pageNum);
    }

    public int getPageNum() {
        // Defaults to 1 when no page number is stored; the stored value is unboxed from an
        // Integer.
        return mObjectHashMap.get(PAGE_NUM) == null ? 1 : (int) mObjectHashMap.get(PAGE_NUM);
    }

    public int getDataType() {
        // Defaults to 0 when nothing is stored under DATA_TYPE.
        return mObjectHashMap.get(DATA_TYPE) == null ? 0 : (int) mObjectHashMap.get(DATA_TYPE);
    }

    public String getTypeId() {
        return (String) mObjectHashMap.get(TYPE_ID);
    }
}

/*
 * Serializable record of a room's comments: its id, total, first-comment time and a string-keyed
 * map of RoomCommentSubBean entries.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.Map;

public class RoomCommentBean implements Serializable {
    public String roomId;
    public long sumComments;
    public long roomFirstCommentTime;
    public Map<String, RoomCommentSubBean> record;
}

/*
 * Serializable pair of a first-time long and an integer count.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class RoomCommentSubBean implements Serializable{
    public long contentFirstTime;
    public int count;
}

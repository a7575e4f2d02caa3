package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A notice the server pushes at start-up. ejectType 2: shown only once.
 */
public class NoticeBean implements Serializable {
    private int noticeId;
    private int ejectType;
    private String noticeTitle;
    private String noticeContent;

    public int getNoticeId() {
        return noticeId;
    }

    public int getEjectType() {
        return ejectType;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}

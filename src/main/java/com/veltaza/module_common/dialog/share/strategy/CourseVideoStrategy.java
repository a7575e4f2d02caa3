/*
 * Supplies the share menu for a class video: a list holding one report entry, labelled 投诉 with the
 * share_jb icon, and scene code 20.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 课堂视频分享策略，课堂视频不可下载、合拍，只能投诉
 */
public class CourseVideoStrategy implements ShareStrategy {

    @Override
    public List<ShareBean> generateSpecList() {
        // A new list on each call, so a caller can change it without affecting later calls.
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(ShareEnum.REPORT, "投诉", R.mipmap.share_jb));
        return shareBeans;
    }

    @Override
    public int getScenes() {
        // GlobalShareDialog.ShareScenes.TYPE_SHORT_VIDEO_COURSE: chosen for a class video before
        // the owner and download checks.
        return 20;
    }
}

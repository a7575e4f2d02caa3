/*
 * Supplies the share-dialog option list for scene code 16. The list holds only the report entry,
 * built with the three-argument ShareBean form.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description:小视频其他人分享策略，无下载
 */
public class ShareShortVideoOtherNoDownloadStrategy implements ShareStrategy {

    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(ShareEnum.REPORT, "投诉", R.mipmap.share_jb));
        return shareBeans;
    }

    /**
     * ShareShortVideoOtherStrategy also returns 16 whenever its canDownload flag is false, so that
     * case and this strategy report the same scene code.
     */
    @Override
    public int getScenes() {
        return 16;
    }
}

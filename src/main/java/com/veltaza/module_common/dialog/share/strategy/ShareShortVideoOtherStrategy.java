/*
 * Builds a report, download and mix-record option list whose two flag values come from instance
 * fields. It derives the scene code from those same fields, so the list and the code stay in step.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 有视频时，可点击下载等
 */
public class ShareShortVideoOtherStrategy implements ShareStrategy{

    /**
     * Passed as the download entry's flag, and also the first field getScenes checks.
     */
    private boolean canDownload  = true;
    private boolean canMixRecord = true;

    public ShareShortVideoOtherStrategy() {
    }

    @Override
    public List<ShareBean> generateSpecList() {

        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(ShareEnum.REPORT, "投诉", R.mipmap.share_jb));
        shareBeans.add(new ShareBean(ShareEnum.DOWNLOAD, "保存视频", R.mipmap.xiazai_ic, R.mipmap.xiazai_ic_disabled, canDownload));
        shareBeans.add(new ShareBean(ShareEnum.MIX_RECORD, "合拍", R.drawable.ic_mix_record, R.drawable.ic_mix_record_disabled, canMixRecord));
        return shareBeans;
    }

    /**
     * With both flags true the result is 4. With canDownload false it is 16 whatever canMixRecord
     * is, matching ShareShortVideoOtherNoDownloadStrategy. With canDownload true and canMixRecord
     * false it falls through to 17, the code ShareShortVideoOtherNoComposeStrategy uses.
     */
    @Override
    public int getScenes() {
        if (canDownload && canMixRecord) {
            return 4;
        }

        if (!canDownload) {
            return 16;
        }

        return 17;
    }
}

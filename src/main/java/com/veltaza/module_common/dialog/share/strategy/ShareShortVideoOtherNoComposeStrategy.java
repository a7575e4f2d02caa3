/*
 * Supplies the share-dialog option list for scene code 17. The list holds report, download and
 * mix-record entries, in that order.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 小视频其他人分享策略，有下载
 */
public class ShareShortVideoOtherNoComposeStrategy implements ShareStrategy {

    /**
     * Returns a newly created list on each call, so the list one caller gets is not shared with
     * the next.
     */
    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(ShareEnum.REPORT, "投诉", R.mipmap.share_jb));
        // The download entry uses the five-argument ShareBean form with flag true, and the
        // mix-record entry below gets false. ShareShortVideoOtherStrategy maps this same
        // true/false pair to scene 17.
        shareBeans.add(new ShareBean(ShareEnum.DOWNLOAD, "保存视频", R.mipmap.xiazai_ic, R.mipmap.xiazai_ic_disabled, true));
        shareBeans.add(new ShareBean(ShareEnum.MIX_RECORD, "合拍", R.drawable.ic_mix_record, R.drawable.ic_mix_record_disabled, false));
        return shareBeans;
    }

    @Override
    public int getScenes() {
        return 17;
    }
}

/*
 * Supplies the option list for scene code 3, holding download, mix-record and delete entries and
 * no report entry. Each entry uses the three-argument ShareBean form, so unlike the other
 * short-video strategies no second icon or flag is given.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 小视频自己分享策略
 */
public class ShareShortVideoSelfStrategy implements ShareStrategy {

    /**
     * Builds a fresh list on every call, with entries in download, mix-record, delete order.
     */
    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(ShareEnum.DOWNLOAD, "保存视频", R.mipmap.xiazai_ic));
        shareBeans.add(new ShareBean(ShareEnum.MIX_RECORD, "合拍", R.drawable.ic_mix_record));
        shareBeans.add(new ShareBean(ShareEnum.DELETE, "删除", R.drawable.icon_delete));
        return shareBeans;
    }

    @Override
    public int getScenes() {
        return 3;
    }
}

/*
 * Scene 13 strategy with the inherited common list and two specific entries.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

//直播间他人分享
public class LiveOtherStrategy implements ShareStrategy {
    @Override
    public int getScenes() {
        return 13;
    }

    @Override
    public List<ShareBean> generateSpecList() {
        // Compared with LiveSelfStrategy's list, only the REPORT entry is added, placed ahead of
        // COPY_LINK.
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.REPORT, "投诉", R.mipmap.share_jb));
        list.add(new ShareBean(ShareEnum.COPY_LINK, "复制链接", R.mipmap.icon_shapre_copy_link));
        return list;
    }
}

/*
 * Keeps the common list and offers one DOWNLOAD entry as its specific list, under scene code 2.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleMediaStrategy implements ShareStrategy {
    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> list = new ArrayList<>();
        // Only the ShareEnum key identifies the action; the label text is for display alone.
        list.add(new ShareBean(ShareEnum.DOWNLOAD, "保存到手机", R.mipmap.xiazai_ic));
        return list;
    }

    @Override
    public int getScenes() {
        return 2;
    }
}

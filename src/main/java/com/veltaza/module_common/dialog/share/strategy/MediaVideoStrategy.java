/*
 * Scene 7 strategy: the inherited common list plus one DOWNLOAD entry.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

//视频预览
public class MediaVideoStrategy implements ShareStrategy {
    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> list = new ArrayList<>();
        // The key is DOWNLOAD here, as in MediaPicStrategy; scene code 7 rather than 8 is what
        // separates the two.
        list.add(new ShareBean(ShareEnum.DOWNLOAD, "保存视频", R.mipmap.xiazai_ic));
        return list;
    }

    @Override
    public int getScenes() {
        return 7;
    }
}

/*
 * Scene 8 strategy: the inherited common list plus one DOWNLOAD entry.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

//图片预览
public class MediaPicStrategy implements ShareStrategy {

    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> list = new ArrayList<>();
        // Uses the same DOWNLOAD key and icon as MediaVideoStrategy and FriendCircleMediaStrategy,
        // and only the label differs. The enum alone therefore does not tell which media type is
        // being saved.
        list.add(new ShareBean(ShareEnum.DOWNLOAD, "保存图片", R.mipmap.xiazai_ic));
        return list;
    }

    @Override
    public int getScenes() {
        return 8;
    }
}

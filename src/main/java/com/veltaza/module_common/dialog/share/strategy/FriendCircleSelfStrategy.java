/*
 * Scene 0 strategy with the same three-entry common list as FriendCircleOtherStrategy, and
 * COPY_LINK and DELETE as its specific entries.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleSelfStrategy implements ShareStrategy {
    @Override
    public List<ShareBean> generateSpecList() {
        // COPY_LINK comes before DELETE; the list keeps the order in which entries are added.
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.COPY_LINK,"复制链接",R.mipmap.icon_shapre_copy_link));
        list.add(new ShareBean(ShareEnum.DELETE,"删除",R.mipmap.share_del_icon));
        return list;
    }

    @Override
    public List<ShareBean> generateCommonList() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.ONE_KEY_FORWARD,"一键转发",R.mipmap.icon_forward));
        list.add(new ShareBean(ShareEnum.WECHAT,"微信", R.drawable.icon_wechat));
        list.add(new ShareBean(ShareEnum.WECHAT_FRIRND, "朋友圈", R.drawable.icon_friend_circle));
        return list;
    }

    @Override
    public int getScenes() {
        return 0;
    }
}

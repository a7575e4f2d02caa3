/*
 * Scene 1 strategy that replaces the common list with its own and offers REPORT as its only
 * specific entry.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleOtherStrategy implements ShareStrategy {

    @Override
    public int getScenes() {
        return 1;
    }

    @Override
    public List<ShareBean> generateCommonList() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.ONE_KEY_FORWARD, "一键转发", R.mipmap.icon_forward));
        list.add(new ShareBean(ShareEnum.WECHAT, "微信", R.drawable.icon_wechat));
        list.add(new ShareBean(ShareEnum.WECHAT_FRIRND, "朋友圈", R.drawable.icon_friend_circle));
        return list;
    }

    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.REPORT, "投诉", R.mipmap.share_jb));
        return list;
    }
}

/*
 * Shared defaults for share strategies: a common list of WECHAT and WECHAT_FRIRND entries, rebuilt
 * on every call, and no interceptor.
 */
package com.veltaza.module_common.dialog.share;

import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

public interface ParentStrategy {

    /**
     * 公共分享
     */
    default List<ShareBean> generateCommonList() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.WECHAT, "微信", R.drawable.icon_wechat));
        list.add(new ShareBean(ShareEnum.WECHAT_FRIRND, "朋友圈", R.drawable.icon_friend_circle));
        return list;
    }

    default ShareInterceptor getShareInterceptor() {
        // Returns null by default; strategies override this to supply one.
        return null;
    }
}

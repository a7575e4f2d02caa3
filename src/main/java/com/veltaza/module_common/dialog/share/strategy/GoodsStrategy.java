/*
 * Inherits the common list. One COPY_LINK entry forms the specific list, and getScenes reports 9.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品分享
 */

public class GoodsStrategy implements ShareStrategy {
    @Override
    public int getScenes() {
        return 9;
    }

    @Override
    public List<ShareBean> generateSpecList() {
        // A fresh list is built per call. The COPY_LINK entry uses the same label and icon as the
        // other strategies that offer it.
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(ShareEnum.COPY_LINK, "复制链接", R.mipmap.icon_shapre_copy_link));
        return list;
    }
}

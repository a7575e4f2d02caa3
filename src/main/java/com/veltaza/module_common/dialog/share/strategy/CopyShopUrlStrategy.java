/*
 * Inherits the common list; its scene code is 19. The single specific entry is keyed
 * COPY_SHOP_URL.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

//复制商品链接
public class CopyShopUrlStrategy implements ShareStrategy {
    @Override
    public int getScenes() {
        return 19;
    }

    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> list = new ArrayList<>();
        // Same label and icon as a COPY_LINK entry, so consumers must tell the two apart by the
        // enum key, not by what is shown.
        list.add(new ShareBean(ShareEnum.COPY_SHOP_URL, "复制链接", R.mipmap.icon_shapre_copy_link));
        return list;
    }
}

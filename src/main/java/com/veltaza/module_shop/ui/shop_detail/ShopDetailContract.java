/*
 * Ties the shop detail screen to its presenter. View lists the callbacks the presenter delivers
 * results and errors to, and Presenter lists the requests the screen makes.
 */
package com.veltaza.module_shop.ui.shop_detail;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean;
import com.veltaza.module_shop.ui.shop_detail.bean.ShopInfo;

public class ShopDetailContract {
    interface View extends GmView {
        void getShopGoodsListSuccess(GoodsBean bannerBeans);

        void shopInfoSuccess(ShopInfo shopInfo);

        void getCarGoodsTypeCount(GoodsTypeBean goodsTypeBean);

        void errorMsg(String msg);
    }

    /**
     * getCarGoodsTypeCount is not declared here, so callers need the concrete presenter type.
     */
    interface Presenter {
        void getShopGoodsList(String shopId,int type,int pageSize, int pageNum);
        void shopInfo(String shopId);
    }
}

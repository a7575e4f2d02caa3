/*
 * Pairs a presenter that requests one page of a shop's goods, filtered by category, time and a hot
 * flag, with a view that receives the goods, the cart type count or an error message.
 */
package com.veltaza.module_shop.ui.commodity_search.presenter;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean;

public class ShopCommoditySearchContract {
    interface Presenter{
        void getShopGoodsList(String category, String time, int page, boolean ishot, int pageSize, int shop_id);
    }
    public interface  View extends GmView {

        void errorMsg(String msg);
        void getCarGoodsTypeCount(GoodsTypeBean goodsTypeBean);
        void getShopGoodsListSuccess(GoodsBean goodsBean);
    }
}

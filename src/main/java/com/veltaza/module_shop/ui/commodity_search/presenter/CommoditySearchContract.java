/*
 * Pairs a presenter that asks for the cart's goods-type count with a view that receives that count
 * or an error message.
 */
package com.veltaza.module_shop.ui.commodity_search.presenter;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean;

public class CommoditySearchContract {
    interface Presenter{
        void carGoodsTypeCount();
    }
    public interface  View extends GmView {

        void errorMsg(String msg);
        void getCarGoodsTypeCount(GoodsTypeBean goodsTypeBean);
    }
}

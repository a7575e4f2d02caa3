/*
 * Pairs a presenter that fetches shops by status with a view that receives the list or an error
 * message.
 */
package com.veltaza.module_shop.ui.shop_my.fragment;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.shop_my.bean.ShopBean;

import java.util.List;

public class ShopContract {
    interface View extends GmView {
        void getMyShopList(List<ShopBean> shopBeans);
        void errorMsg(String msg);
    }

    interface Presenter {
        void getMyShopList(int status);
    }
}

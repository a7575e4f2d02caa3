/*
 * Pairs a View interface and a Presenter interface for the shop-details form. The Presenter
 * declares three requests and the View four callbacks, errorMsg among them, and no order between
 * them is fixed here.
 */
package com.veltaza.module_shop.ui.open_shop_updata;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_shop.ui.open_shop_updata.bean.OpenShopBean;

import java.io.File;
import java.util.List;

/**
 * Filling in a shop's details (logo, business licence, main category) and applying to open it.
 */
public class UpDataShopInfoContract {
    public interface View extends GmView {
        void errorMsg(String msg);

        void loadPictureSuccess(String url);

        void loadPrincipalCategory(List<ShopTypeInfo> data);

        void applyOpenShopSuccess(OpenShopBean data);
    }

    public interface Presenter {
        void loadImage(String s, File file);

        void principalCategory();

        /**
         * All thirteen arguments are Strings, so swapping two of them still compiles; callers must
         * keep this order.
         */
        void applyOpenShop(String businessLicense, String contactAddress, String contactName, String contactPhone, String corporateName, String corporatePhone, String description, String legalPersonName, String logo, String mainCategoryId, String name, String remarks, String sellerType);
    }
}

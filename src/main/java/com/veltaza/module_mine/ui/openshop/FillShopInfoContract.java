/*
 * Declares the two sides of an MVP pair for the shop-info form: Presenter methods start requests
 * and IView methods receive their outcomes. Opening, updating and deleting shops each have start,
 * success and error callbacks. The picture upload, shop types and wallet report only success, and
 * money config has success and error. Presenter extends BasePresenter typed to IView, which binds
 * a presenter to this view interface.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;

import java.io.File;
import java.util.List;

/**
 * Contract between the shop-info form and its presenter (upload, shop types, open/update a shop,
 * wallet, deposit config, cancelling an unpaid order, activity check, name check).
 */
public interface FillShopInfoContract {

    interface IView extends BaseView {
        void errorMsg(String error);

        void loadPictureSuccess(String imagePath);

        void getShopTypeSuccess(List<ShopTypeInfo> list);

        void openShopStart();

        void openShopSuccess(PayInfoModel payInfoModel);

        void openShopError(String error);

        void getMemberWalletSuccess(MemberWalletBean walletBean);

        void queryMoneyConfigSuccess(MoneyConfigBean bean);

        void queryMoneyConfigError(String error);

        void doDeleteShopsStart();

        void doDeleteShopsSuccess();

        void doDeleteShopsError(String msg);

        /**
         * Carries an int state alongside the ShopActivityEntity, rather than separate success and
         * error calls.
         */
        void onCheckIsActivityCallback(int state, ShopActivityEntity data);

        void updateStart();

        void updateShopError(String error);

        void updateShopInfoSuccess();

        /**
         * Takes no arguments, unlike the other callbacks.
         */
        void onCheckShopsName();
    }

    interface Presenter extends BasePresenter<IView> {
        void loadImage(String key, File file);

        void getShopType();

        /**
         * Every field, including shopsMoney and isNoMargin, is a String, and the password travels
         * with encryptType and plugRandomKey. Since all 21 parameters share one type, swapped
         * arguments still compile, so callers must keep the declared order.
         */
        void openShop(String memberId, String identityClass, String corporateName, String corporatePhone,
                      String businessLicense, String frontPhoto, String negativePhoto, String shopsName,
                      String shopsLogo, String shopsDetail, String principalCategoryId, String email,
                      String contactName, String contactPhone, String shopsMoney, String encryptPwd,
                      String encryptType, String plugRandomKey, String payWay, String certificateNumber,
                      String isNoMargin);

        void getMemberWallet(String memberId);

        /**
         * The only request keyed by an int rather than by String ids.
         */
        void queryMoneyConfig(int moneyType);

        /**
         * Keyed by an order number, not a shop id.
         */
        void doDeleteShops(String orderSn);

        void checkIsActivity();

        /**
         * Adds shopId first and takes a single payPwd with no encryptType or plugRandomKey. Its 19
         * String parameters also compile in any order, so the declared order must be kept.
         */
        void updateShopInfo(String shopId, String memberId, String identityClass, String corporateName,
                            String corporatePhone, String businessLicense, String frontPhoto, String negativePhoto,
                            String shopsName, String shopsLogo, String shopsDetail, String principalCategoryId,
                            String email, String contactName, String contactPhone, String shopsMoney,
                            String payPwd, String payWay, String certificateNumber);
    }
}

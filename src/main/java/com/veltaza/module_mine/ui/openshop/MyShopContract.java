/*
 * Declares the contract for a shop list screen. IView lists the callbacks that deliver shop lists,
 * the member wallet, the money configuration, deletion results and activity payment results, and
 * Presenter lists the requests that produce them.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopListBean;

import java.util.Map;

public interface MyShopContract {

    interface IView extends BaseView {
        void querySuccess(ShopListBean shopListBean);

        void errorMsg(String msg);

        void getMemberWalletSuccess(MemberWalletBean walletBean);

        void error(String message);

        /**
         * Receives the raw status and the message together, so the view decides success from the
         * status itself.
         */
        void onDoDeleteShops(int status, String msg);

        void queryMoneyConfigSuccess(MoneyConfigBean configBean);

        void queryMoneyConfigError(String msg);

        /**
         * Carries the payWay used for the request together with the returned payment data.
         */
        void onActivityShopsPayCallback(int status, String msg, PayInfoModel data, String payWay);
    }


    interface Presenter extends BasePresenter<MyShopContract.IView> {

        /**
         * 获取商家列表
         *
         * @param memberId
         * @param type
         * @param page
         * @param pageSize
         * @param isShop   是否是店铺
         */
        void queryShopList(String memberId, int type, int page, int pageSize, boolean isShop) throws Exception;

        /**
         * 获取商家钱包
         *
         * @param memberId
         */
        void getMemberWallet(String memberId);

        void doDeleteShops(String orderSn);

        void queryMoneyConfig(int moneyType);

        /**
         * Takes its request fields as a string map instead of separate parameters.
         */
        void activityShopsPay(Map<String, String> paramMap);
    }
}

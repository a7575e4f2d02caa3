/*
 * Defines the address-list screen contract: the presenter queries the list, sets a default and
 * deletes an entry, the view gets one callback per operation, and the model sends the matching
 * requests.
 */
package com.veltaza.module_shop.ui.address;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.view.web.bean.AddressEntity;
import com.veltaza.module_shop.ui.address.bean.AddressInfoEntity;

import java.util.Map;

public interface AddressListContract {
    interface Presenter {

        /**
         * requestType is not sent to the server; the presenter hands it back unchanged in
         * showAddressList so the view can tell which call a result belongs to.
         */
        void queryAddressLiset(int requestType, Map<String, String> params);

        void setDefaultAddress(Map<String, String> params);

        /**
         * The address object is not part of the request but is returned in onDeleteCallback, so
         * the view knows which entry the result concerns.
         */
        void deleteAddress(Map<String, String> params, AddressEntity address);
    }

    interface View extends BaseView {

        /**
         * Called once for each success, error or complete hook the HTTP layer fires; the address
         * entity is null on ERROR.
         */
        void showAddressList(HttpStatus status, int requestType, String code, String msg, AddressInfoEntity address);

        void onSetDefaultCallback(HttpStatus status, String code, String msg);

        void onDeleteCallback(HttpStatus status, String code, String msg, AddressEntity address);
    }

    interface Model {

        void queryAddressLiset(Map<String, String> params, Lifecycle composer, HttpCallBack callBack);

        void setDefaultAddress(Map<String, String> params, Lifecycle composer, HttpCallBack callBack);

        void deleteAddress(Map<String, String> params, Lifecycle composer, HttpCallBack callBack);

    }
}

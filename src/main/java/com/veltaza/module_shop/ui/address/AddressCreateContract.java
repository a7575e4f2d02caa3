/*
 * Defines the address-editing screen contract: the presenter loads regions and creates, edits or
 * deletes an address, the view receives each result, and the model sends the requests.
 */
package com.veltaza.module_shop.ui.address;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface AddressCreateContract {
    interface Presenter {
        void getRegion();

        /**
         * Create and edit take Object-valued maps because AddressModel sends them as a JSON body,
         * while delete takes plain string params.
         */
        void createAddress(Map<String, Object> params);

        void editAddress(Map<String, Object> params);

        void deleteAddress(Map<String, String> params);
    }

    interface View extends BaseView {

        void onRegionSucc(List<RegionEntity> results);

        void onRegionErr(String msg);

        /**
         * Each result callback gets an HttpStatus that tells success from error, plus the server's
         * code and message.
         */
        void onCreateCallback(HttpStatus status, String code, String msg);

        void onEditCallback(HttpStatus status, String code, String msg);

        void onDeleteCallback(HttpStatus status, String code, String msg);
    }

    /**
     * Lists only create, edit and default lookup; the presenter reaches the region and delete
     * calls through the concrete AddressModel instead.
     */
    interface Model {
        void createAddress(Map<String, Object> params, Lifecycle composer, HttpCallBack callBack);

        void editAddress(Map<String, Object> params, Lifecycle composer, HttpCallBack callBack);

        void queryDefaultAddress(Map<String, String> params, Lifecycle composer, HttpCallBack callBack);
    }
}

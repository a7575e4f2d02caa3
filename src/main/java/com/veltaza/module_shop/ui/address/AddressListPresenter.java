/*
 * Drives the address-list screen: each presenter call sends a request through the injected
 * AddressModel with the base presenter's lifecycle and maps every hook of the HTTP callback,
 * success, error and complete, to the matching HttpStatus on the view. Each hook first checks that
 * the view is still attached. Values given to the presenter call, requestType and the address to
 * delete, are captured by the anonymous callbacks and passed back with each result.
 */
package com.veltaza.module_shop.ui.address;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.view.web.bean.AddressEntity;
import com.veltaza.module_shop.ui.address.bean.AddressInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {

    /**
     * Concrete AddressModel, set by the members injector after the no-argument constructor has
     * run.
     */
    @Inject
    AddressModel modol;

    @Inject
    public AddressListPresenter() {
    }

    @Override
    public void queryAddressLiset(int requestType, Map<String, String> params) {
        // The callback is typed to AddressInfoEntity, so the success and complete hooks receive
        // that entity.
        modol.queryAddressLiset(params, composer, new HttpCallBack<AddressInfoEntity>() {
            @Override
            public void success(String code, String msg, AddressInfoEntity entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.showAddressList(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                // No entity exists on error, so null is passed and the view must handle a null
                // address list.
                mContractView.showAddressList(HttpStatus.ERROR, requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, AddressInfoEntity entity) {
                if (mContractView == null) {
                    return;
                }
                // COMPLETE is reported on its own, apart from SUCCESS and ERROR, with whatever
                // entity the complete hook received.
                mContractView.showAddressList(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }

    @Override
    public void setDefaultAddress(Map<String, String> params) {
        // The response map is never passed on; for each hook the view gets only status, code and
        // message.
        modol.setDefaultAddress(params, composer, new HttpCallBack<Map<String, Object>>() {
            @Override
            public void success(String code, String msg, Map<String, Object> obj) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onSetDefaultCallback(HttpStatus.SUCCESS, code, msg);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onSetDefaultCallback(HttpStatus.ERROR, code, msg);
            }

            @Override
            public void complete(String code, String msg, Map<String, Object> stringObjectMap) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onSetDefaultCallback(HttpStatus.COMPLETE, code, msg);
            }
        });
    }

    @Override
    public void deleteAddress(Map<String, String> params, AddressEntity address) {
        // address is captured from the method argument and handed back with every status, ERROR
        // included.
        modol.deleteAddress(params, composer, new HttpCallBack<Map<String, Object>>() {
            @Override
            public void success(String code, String msg, Map<String, Object> obj) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDeleteCallback(HttpStatus.SUCCESS, code, msg, address);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDeleteCallback(HttpStatus.ERROR, code, msg, address);
            }

            @Override
            public void complete(String code, String msg, Map<String, Object> stringObjectMap) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDeleteCallback(HttpStatus.COMPLETE, code, msg, address);
            }
        });
    }
}

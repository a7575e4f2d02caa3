/*
 * Sends every address and region request for both address screens: each method passes its params,
 * lifecycle and callback unchanged to HttpHelper with a fixed relative endpoint path. Create and
 * edit post their Object-valued maps as JSON, delete and set-default post string params, and the
 * region, default-address and list lookups use GET. The class keeps no state, so one instance can
 * serve both contracts it implements.
 */
package com.veltaza.module_shop.ui.address;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;

import java.util.Map;

import javax.inject.Inject;

public class AddressModel implements AddressCreateContract.Model, AddressListContract.Model {

    @Inject
    public AddressModel() {
    }

    @Override
    public void createAddress(Map<String, Object> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.postJson("member/mall/app/tMemberAddress/createByMall", params, composer, callBack);
    }

    @Override
    public void editAddress(Map<String, Object> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.postJson("member/mall/app/tMemberAddress/updateByMall", params, composer, callBack);
    }

    /**
     * Declared by AddressListContract.Model; AddressCreatePresenter also calls it through its
     * concrete AddressModel field.
     */
    @Override
    public void deleteAddress(Map<String, String> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.post("member/mall/app/tMemberAddress/deleteByMall", params, composer, callBack);
    }

    /**
     * Not part of either contract interface, so callers must hold the concrete AddressModel to
     * reach it.
     */
    public void getRegion(Map<String, String> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.get("mall/open-api/region/regions", params, composer, callBack);
    }

    @Override
    public void queryDefaultAddress(Map<String, String> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.get("member/app/tMemberAddress/getDefault", params, composer, callBack);
    }

    @Override
    public void queryAddressLiset(Map<String, String> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.get("member/mall/app/tMemberAddress/getByMemberByMall", params, composer, callBack);
    }

    @Override
    public void setDefaultAddress(Map<String, String> params, Lifecycle composer, HttpCallBack callBack) {
        HttpHelper.post("member/app/tMemberAddress/setDefault", params, composer, callBack);
    }
}

/*
 * Fetches the location list for the change-location screen and passes it to the bound
 * CityLocationView. getCityList sends a GET with an empty parameter map through HttpHelper, tied
 * to the presenter's composer. A successful CityLocationEntity reaches the view through
 * onCityList, while an error only shows its message as a short toast and never reaches the view.
 */
package com.veltaza.torrelia.contract.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.contract.view.CityLocationView;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 更换所在地列表
 */
public class CityLocationPresenter extends BasePresenter<CityLocationView> {

    @Inject
    public CityLocationPresenter() {

    }


    /**
     * 获取所在地列表
     */
    public void getCityList() {
        HashMap params = new HashMap();
        HttpHelper.get(TorreLiaApi.GET_ADDRESS_LIST,
                params,
                composer,
                new CallbackAdapter<CityLocationEntity>() {
                    @Override
                    public void onSuccess(CityLocationEntity entity) {
                        // mContractView can be null by the time the response returns; the result
                        // is then dropped instead of being delivered.
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onCityList(entity);
                    }

                    @Override
                    public void onError(String errorCode, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}

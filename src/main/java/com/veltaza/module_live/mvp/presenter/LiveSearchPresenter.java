/*
 * Fetches the host anchor list through the injected LiveSearchModel and passes the outcome to the
 * search view. getHostAnchor hands the caller's parameter map and the inherited composer to the
 * model. Each of the three HttpCallBack hooks goes to onHostAnchorCallback tagged with HttpStatus.
 * On ERROR the list is null, so the view must check the status first. modol is field-injected and
 * must be set before the call.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_live.mvp.contract.LiveSearchContract;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;
import com.veltaza.module_live.mvp.model.LiveSearchModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveSearchPresenter extends BasePresenter<LiveSearchContract.View> implements LiveSearchContract.Presenter {

    @Inject
    LiveSearchModel modol;

    @Inject
    public LiveSearchPresenter() {
    }

    @Override
    public void getHostAnchor(Map<String, String> params) {
        modol.getHostAnchor(params, composer, new HttpCallBack<List<LiveAnchorEntity>>() {
            @Override
            public void success(String code, String msg, List<LiveAnchorEntity> array) {
                mContractView.onHostAnchorCallback(HttpStatus.SUCCESS, code, msg, array);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onHostAnchorCallback(HttpStatus.ERROR, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, List<LiveAnchorEntity> array) {
                mContractView.onHostAnchorCallback(HttpStatus.COMPLETE, code, msg, array);
            }
        });
    }

}

/*
 * Presenter for the followed live list: getGoodLiveFocusList goes through the injected model,
 * while getRoomInfo calls HttpHelper directly with a full URL. Each callback forwards its
 * HttpStatus, code, msg and entity to the view, and error always sends a null entity. Both
 * requests pass the inherited composer as their Lifecycle.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_live.model.GoodFocusLiveListBean;
import com.veltaza.module_live.mvp.contract.GoodLiveFocusListContract;
import com.veltaza.module_live.mvp.model.GoodLiveFocusListModel;

import java.util.Map;

import javax.inject.Inject;

public class GoodLiveFocusListPresenter extends BasePresenter<GoodLiveFocusListContract.View> implements GoodLiveFocusListContract.Presenter {
    @Inject
    GoodLiveFocusListModel modol;

    @Inject
    public GoodLiveFocusListPresenter() {
    }

    @Override
    public void getGoodLiveFocusList(int requestType,Map<String, String> params) {
        modol.getGoodLiveFocusList(params, composer, new HttpCallBack<GoodFocusLiveListBean>() {

            @Override
            public void success(String code, String msg, GoodFocusLiveListBean entity) {
                mContractView.onGoodLiveFocusListCallback(HttpStatus.SUCCESS, requestType,code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onGoodLiveFocusListCallback(HttpStatus.ERROR,requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, GoodFocusLiveListBean entity) {
                mContractView.onGoodLiveFocusListCallback(HttpStatus.COMPLETE,requestType, code, msg, entity);
            }
        });
    }

    @Override
    public void getRoomInfo(Map<String, String> params) {
        // String concatenation puts HTTP_BASE_URL directly before the path with nothing between
        // them, giving a full URL instead of the relative paths the models pass. The entity type
        // here is NewLiveListBean, not the focus list bean.
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/room/getRoomInfo", params,composer, new HttpCallBack<NewLiveListBean>() {

            @Override
            public void success(String code, String msg,NewLiveListBean LiveRoomInfoEntity) {
                mContractView.getRoomInfoCallBack(HttpStatus.SUCCESS, code, msg, LiveRoomInfoEntity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.getRoomInfoCallBack(HttpStatus.ERROR, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean  liveRoomInfoEntity) {
                mContractView.getRoomInfoCallBack(HttpStatus.COMPLETE, code, msg, liveRoomInfoEntity);
            }
        });
    }
}

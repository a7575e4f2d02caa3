/*
 * Presenter that forwards a nickname search for anchors to LiveAnchorModel and relays each of the
 * model's three callback outcomes to the bound view through onSearchAnchorCallback, tagged
 * SUCCESS, ERROR or COMPLETE. The caller's requestType is passed back unchanged with every
 * outcome. The modol field is filled in by dependency injection after the constructor runs.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_live.mvp.contract.LiveAnchorListContract;
import com.veltaza.module_live.mvp.entity.LiveAnchorInfoEntity;
import com.veltaza.module_live.mvp.model.LiveAnchorModel;

import java.util.Map;

import javax.inject.Inject;

public class LiveAnchorListPresenter extends BasePresenter<LiveAnchorListContract.View> implements LiveAnchorListContract.Presenter{

    @Inject
    LiveAnchorModel modol;

    @Inject
    public LiveAnchorListPresenter(){
    }

    /**
     * 按昵称搜索主播
     * @param requestType
     * @param params
     */
    @Override
    public void searchByNickName(final int requestType, Map<String, String> params) {
        // The params map and BasePresenter's composer go to the model as received.
        modol.searchByNickName(params, composer, new HttpCallBack<LiveAnchorInfoEntity>() {

            @Override
            public void success(String code, String msg, LiveAnchorInfoEntity entity) {
                mContractView.onSearchAnchorCallback(HttpStatus.SUCCESS, requestType,code, msg, entity );
            }

            @Override
            public void error(String code, String msg) {
                // The error outcome always passes a null entity, while success and complete pass
                // the entity the model delivered.
                mContractView.onSearchAnchorCallback(HttpStatus.ERROR, requestType,code, msg, null );
            }

            @Override
            public void complete(String code, String msg, LiveAnchorInfoEntity entity) {
                mContractView.onSearchAnchorCallback(HttpStatus.COMPLETE, requestType,code, msg, entity );
            }


        });
    }
}

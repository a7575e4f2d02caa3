/*
 * Issues three requests for the SearchUserContract view through a LiveService built on the base
 * URL: host anchors, a member search and a visit record. Each stream passes through
 * ResponseTransformer and the view's bindAutoDispose, and each error message reaches showMsg.
 */
package com.veltaza.torrelia.ui.live.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.torrelia.ui.live.contract.SearchUserContract;
import com.veltaza.module_live.api.LiveService;

import java.util.Collections;
import java.util.HashMap;

public class SearchUserPresenter extends GmPresenter<SearchUserContract.View> implements SearchUserContract
        .Presenter {

    LiveService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class);

    @Override
    public void getHostAnchor(HashMap<String,String> map) {
        // The map is passed as-is rather than converted to JSON, and the whole result, not its
        // data field, goes to the view.
        apiService.getHostAnchor(map)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(r -> mView.getHostAnchorList(r), throwable -> mView.showMsg(throwable.getMessage()));
    }

    @Override
    public void getSearchMember(HashMap<String,String> map) {
        apiService.getSearchMember(convertToJson(map))
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(r -> {
                    // A null data field becomes an empty list, so showVideoData always receives a
                    // list.
                    if(r.getData()==null){
                        mView.showVideoData(Collections.emptyList());
                    }else{
                        mView.showVideoData(r.getData());
                    }
                }, throwable -> mView.showMsg(throwable.getMessage()));
    }

    @Override
    public void addVisitStat(String visitMemberId) {
        // A successful call is only logged, and the view hears about this request only when it
        // fails.
        apiService.addVisitStat(visitMemberId)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(r -> LogUtils.e("TAG", "addVisitStat: " + r), throwable -> mView.showMsg(throwable.getMessage()));
    }
}

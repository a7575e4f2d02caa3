/*
 * Runs a live search for the SearchLiveContract view through a LiveService that is built on the
 * base URL when the presenter is created. The map goes out as JSON from the inherited
 * convertToJson, and the stream passes through ResponseTransformer and the view's bindAutoDispose.
 * The result data reaches getHostAnchorList, and error messages reach showMsg.
 */
package com.veltaza.torrelia.ui.live.presenter;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.torrelia.ui.live.contract.SearchLiveContract;
import com.veltaza.module_live.api.LiveService;

import java.util.HashMap;

public class SearchLivePresenter extends GmPresenter<SearchLiveContract.View> implements SearchLiveContract.Presenter {

    LiveService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class);

    @Override
    public void liveSearch(HashMap<String,String> map) {
        apiService.getLiveSearch(convertToJson(map))
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(r -> mView.getHostAnchorList(r.getData()), throwable -> mView.showMsg(throwable
                        .getMessage()));
    }
}

/*
 * Searches a member's following or fan list by nickname and hands the first page to the view.
 * searchList picks the list from isFollow and always asks for page 1 with 20 entries. Both fetch
 * methods build the same parameters and handle the response the same way, so the view cannot tell
 * from the callback which list was loaded.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.presenter.contract.SearchFollowContract;

import java.util.HashMap;

public class SearchFollowPresenter extends BaseMvpPresenter<SearchFollowContract.IView> implements SearchFollowContract.Presenter {

    /**
     * Fixed paging for searches: each search goes to onRefresh with page 1 of up to 20 entries.
     */
    private static final int PAGE=1;
    private static final int LIMIT=20;

    @Override
    public void searchList(String memberId,String nickname,boolean isFollow) {
        if(isFollow)
            fetchFollowList(memberId,nickname, PAGE,LIMIT);
        else
            fetchFansList(memberId,nickname, PAGE,LIMIT);
    }

    /**
     * Requests the fan list for memberId filtered by nickname, sending page as given.
     */
    public void fetchFansList(String memberId, String nickname, int page, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("nickname",nickname);
        params.put("page", page);
        params.put("limit", LIMIT);
        addSubscribe(LiveHttpMethod.getInstance().fetchFansList(new SimpleSubscriber<HttpResult<FollowResponse>>(baseView, true) {
            @Override
            public void onNext(HttpResult<FollowResponse> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    // Status 0 sends the data to onRefresh; any other status sends the server
                    // message to onError, and a null result is dropped without a callback.
                    if (httpResult.getStatus() == 0) {
                        baseView.onRefresh(httpResult.getData());
                    }else{
                        baseView.onError(httpResult.getMessage());
                    }
                }
            }
        }, params));
    }

    /**
     * Requests the following list with the same parameters and result handling as fetchFansList.
     */
    public void fetchFollowList(String memberId, String nickname, int page, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("nickname",nickname);
        params.put("page", page);
        params.put("limit",LIMIT);
        addSubscribe(LiveHttpMethod.getInstance().fetchFollowList(new SimpleSubscriber<HttpResult<FollowResponse>>(baseView, true) {
            @Override
            public void onNext(HttpResult<FollowResponse> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.onRefresh(httpResult.getData());
                    }else{
                        baseView.onError(httpResult.getMessage());
                    }
                }
            }
        }, params));
    }

}

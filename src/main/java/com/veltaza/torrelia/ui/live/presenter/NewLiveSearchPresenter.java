/*
 * Pages through three server lists for the NewLiveSearchContract view: a recommended live list, a
 * keyword live search and a paid video search. Each refresh method resets its page to 1, and each
 * loadMore method increments it before the request. onError rolls the increment back so that a
 * retry asks for the same page, and complete dismisses the loading indicator. The keyword search
 * and the paid search share searchPage, so switching between them needs a refresh first. Every
 * callback returns early once mContractView is null.
 */
package com.veltaza.torrelia.ui.live.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.ui.live.contract.NewLiveSearchContract;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.manager.CacheContainerManager;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewLiveSearchPresenter extends BasePresenter<NewLiveSearchContract.IView> implements NewLiveSearchContract.Presenter {
    /**
     * Page of the recommended list, changed only by its refresh and loadMore methods and by the
     * error callback.
     */
    private int normalPage = 1;
    private int searchPage = 1;
    /**
     * Items per page for all three requests, sent as limit or pageSize depending on the endpoint.
     */
    private final int pageSize = 20;

    @Inject
    public NewLiveSearchPresenter() {

    }

    public void refreshRecommondList() {
        normalPage = 1;
        queryRecommondList(0);
    }


    public void loadMoreRecommondList() {
        // Increments before sending. If page 2 is showing, this asks for page 3, and a failure
        // drops the count back to 2.
        normalPage++;
        queryRecommondList(0);
    }


    /**
     * Both callers pass 0 as sourceType. Uses GET with page and limit, and adds memberId only when
     * the logged-in id is non-empty.
     */
    private void queryRecommondList(int sourceType) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        }
        map.put("sourceType", String.valueOf(sourceType));
        map.put("page", String.valueOf(normalPage));
        map.put("limit", String.valueOf(pageSize));

        // Records the page being requested in the shared cache before the response arrives.
        CacheContainerManager.getInstance().putPageNum(normalPage);

        HttpHelper.get(TorreLiaApi.GET_RECOMMONED_LIST, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean liveListBean) {
                if (mContractView == null) return;
                // normalPage is read when the response arrives, so the view gets the page this
                // presenter holds at that moment.
                mContractView.onList(liveListBean, normalPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                // Undoes the increment from loadMore. After a failed refresh the page becomes 0,
                // and the next loadMore asks for page 1 again.
                normalPage--;
                mContractView.onError(message);
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean liveListBean) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }


    public void refreshSearchList(String search) {
        searchPage = 1;
        querySearchList(search);
    }


    public void loadMoreSearchList(String search) {
        searchPage++;
        querySearchList(search);
    }


    /**
     * Unlike the recommended list, this posts the parameters as a JSON body and names them pageNum
     * and pageSize.
     */
    private void querySearchList(String search) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        }
        map.put("queryValue", search);
        map.put("pageNum", String.valueOf(searchPage));
        map.put("pageSize", String.valueOf(pageSize));


        CacheContainerManager.getInstance().putPageNum(searchPage);
        Log.i("csz", "querySearchList  : " + JSON.toJSONString(map));
        HttpHelper.postJson(TorreLiaApi.GET_SEARCH_LIVE_LIST, JSON.toJSONString(map), composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean liveListBean) {
                if (mContractView == null) return;
                mContractView.onSearchList(liveListBean, searchPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                // Same rollback as the recommended list, applied to the shared searchPage.
                searchPage--;
                mContractView.onError(message);
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean liveListBean) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }

    /****
     * VIP视频搜索
     */
    public void refreshVipSearchList(String str) {
        // Resets the same searchPage that the keyword search uses.
        searchPage = 1;
        searchVideoVip(str);
    }

    public void loadMoreVipSearchList(String str) {
        searchPage++;
        searchVideoVip(str);
    }

    /**
     * 收费视频搜索接口
     */

    private void searchVideoVip(String filter) {
        // Sends no memberId and does not update CacheContainerManager. An empty filter is left out
        // of the query rather than sent blank.
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(searchPage));
        param.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(filter)) param.put("filter", filter);

        // The full URL is built from the base URL instead of a TorreLiaApi constant.
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/payVod/getPayVodList", param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                // Results go to onSearchVideoList, because this endpoint returns a VideoListBean.
                mContractView.onSearchVideoList(videoListBean, searchPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                searchPage--;
                mContractView.onError(message);
            }

            @Override
            public void complete(String code, String msg, VideoListBean liveListBean) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }

}

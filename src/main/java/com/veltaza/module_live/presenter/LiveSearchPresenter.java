/*
 * Drives a live-room list screen: it pages through the recommended list and keyword search
 * results, fetches banners, and fetches single room or video details, reporting each result to the
 * attached LiveRecomContract view. Both lists share one page counter, so refresh resets it to 1,
 * load-more raises it before the request and a failed request lowers it again. Every callback
 * returns early once the view is gone. Search starts from whatever page is current, which setPage
 * or an earlier list call leaves behind.
 */
package com.veltaza.module_live.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.manager.CacheContainerManager;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.BannerEntity;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.mvp.contract.LiveRecomContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveSearchPresenter extends BasePresenter<LiveRecomContract.IView> implements LiveRecomContract.Presenter {

    /**
     * Current 1-based page shared by the recommended list and the search list; it is read when a
     * request is built and again when its response arrives.
     */
    private int page = 1;  //分页
    /**
     * Page size sent as limit for the recommended list and as pageSize for search.
     */
    public final int pageSize = 20;

    @Inject
    public LiveSearchPresenter() {
    }


    /**
     * Lets the screen pick the page for the next liveSearch call, e.g. 1 before a new query, since
     * liveSearch itself does not reset it.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void refreshRecommondList() {
        // Reset before the request so page 1 is both sent and reported with the response.
        this.page = 1;
        queryRecommondList(0);
    }

    public void loadMoreRecommondList() {
        // Raised first so the request asks for the next page; onError lowers it again, e.g. 3
        // becomes 4 and falls back to 3 on failure.
        this.page++;
        queryRecommondList(0);
    }


    public void loadMoreSearchList(String queryValue, String anchorType, String sort, String searchRange) {
        // Same step-then-rollback paging as the recommended list, applied to search: the next page
        // is requested with the given filters.
        this.page++;
        liveSearch(queryValue, anchorType, sort, searchRange);
    }


    /**
     * Both callers in this class pass 0 as sourceType, which is sent as a query value.
     */
    private void queryRecommondList(int sourceType) {

        Map<String, String> map = new HashMap<>();
        // memberId is added only when the session has a non-empty one, so signed-out requests omit
        // it.
        if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        }
        map.put("sourceType", String.valueOf(sourceType));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        // The page number is stored in the shared cache manager before the request is sent,
        // whether or not the request later succeeds.
        CacheContainerManager.getInstance().putPageNum(page);
        HttpHelper.get(TorreLiaApi.GET_RECOMMONED_LIST, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean datas) {
                if (mContractView == null) return;

                if (sourceType == 0) {
                    // page is read from the field when the response arrives, not captured when the
                    // request was built.
                    mContractView.onList(datas, page);
                } else if (sourceType == 1) {
                    mContractView.onList(datas, page);
                }
            }

            @Override
            public void onError(String code, int statusCode, String msg) {
                if (mContractView == null) return;
                // Undo the load-more increment so the next attempt asks for the same page again.
                page--;
                mContractView.loadListError();

            }

            @Override
            public void complete(String code, String msg, NewLiveListBean response) {
                if (mContractView == null) return;

                // Loading is hidden here in complete rather than in onSuccess or onError.
                mContractView.dismissLoading();

            }
        });
    }


    /**
     * Fetches banners with no parameters; a successful list goes straight to the view.
     */
    public void getBannerList() {
        Map<String, String> map = new HashMap<>();

        HttpHelper.get(TorreLiaApi.QUERY_LIVE_BANNER_LIST, map, composer, new CallbackAdapter<List<BannerEntity>>() {
            @Override
            public void onSuccess(List<BannerEntity> listBean) {

                if (mContractView == null) return;

                mContractView.onBannerList(listBean);

            }

            @Override
            public void onError(String code, int statusCode, String msg) {
                // Only on banner failure is refreshRecommondList started from here, which resets
                // the page to 1 and loads the list.
                super.onError(code, statusCode, msg);
                refreshRecommondList();
            }


        });
    }


    public void getLiveInfo(String roomId) {
        // Needs an attached view, since showLoading is called on it directly; both callbacks
        // dismiss that loading.
        mContractView.showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.GET_ROOM_INFO, params, composer, new CallbackAdapter<StartLiveBean>() {
            @Override
            public void onError(String code, int statusCode, String msg) {
                if (mContractView == null) return;

                mContractView.dismissLoading();
                // Errors are shown to the user as a short toast with the server message.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(StartLiveBean liveRoomInfoEntity) {
                if (mContractView == null) return;

                mContractView.dismissLoading();
                mContractView.onLiveInfo(liveRoomInfoEntity);
            }
        });

    }

    public void getVodInfo(String vodId) {
        mContractView.showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("vodId", vodId);
        // memberId is sent alongside the video id, taken from the session as it is.
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_GET_VOD_INFO, params, composer, new CallbackAdapter<VideoListBean.ListBean>() {
            @Override
            public void onError(String code, int statusCode, String msg) {
                if (mContractView == null) return;

                mContractView.dismissLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(VideoListBean.ListBean listBean) {
                if (mContractView == null) return;

                mContractView.dismissLoading();
                mContractView.onVodInfo(listBean);
            }
        });
    }


    /**
     * 直播间搜索
     */
    public void liveSearch(String queryValue, String anchorType, String sort, String searchRange) {

        // Posted as a JSON body, unlike the string query map used by the recommended list; page
        // and size go under pageNum and pageSize here.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        }
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("anchorType", anchorType);
        map.put("searchRange", searchRange);
        map.put("sort", sort);
        map.put("queryValue", queryValue);

        HttpHelper.postJson(TorreLiaApi.LIVESEARCH, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean datas) {
                if (mContractView == null) return;
                mContractView.onList(datas, page);
            }

            @Override
            public void onError(String code, int statusCode, String msg) {
                if (mContractView == null) return;
                // Rollback matches queryRecommondList: a failed load-more returns page to the last
                // loaded value.
                page--;
                mContractView.loadListError();
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean response) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }


}

/*
 * Loads a member's follow list page by page through the LiveHttpMethod singleton, with a nickname
 * sent as a request field, and keeps the paging state in currentPage and canLoadMore.
 * refreshFollowList resets both and asks for page 1, while loadMore asks for the next page. A
 * successful response decides whether more pages exist and goes to onFollowList when currentPage
 * is 1 and to onLoadMore otherwise; failures roll the page back and call onError.
 */
package com.veltaza.module_live.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.presenter.contract.FollowListContract;

import java.util.HashMap;
import java.util.List;

public class FollowListPresenter extends BaseMvpPresenter<FollowListContract.IView> implements FollowListContract.Presenter {

    private int  currentPage = 1;
    /**
     * Cleared when a page comes back short and set again only by refreshFollowList.
     */
    private boolean  canLoadMore = true;
    private static final int LIMIT = 20;

    @Override
    public void fetchFollowerList(String memberId,String nickname, int page, int limit) {

        HashMap<String,Object>  map = new HashMap<>();
        map.put("memberId",memberId);
        map.put("nickname",nickname);
        map.put("page",page);
        // The limit argument is not sent; every request uses LIMIT, which updateLoadMoreStatus
        // also compares against.
        map.put("limit",LIMIT);

        addSubscribe(LiveHttpMethod.getInstance()
                .fetchFollowList(new SimpleSubscriber<HttpResult<FollowResponse>>(baseView,true){
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e("fetchFollowerList error ",t);
                        // Rolls back only when this response is for the latest requested page past
                        // the first; a failed page 3 with currentPage 3, for example, leaves
                        // currentPage at 2.
                        if (page > 1 && page == currentPage) currentPage--;
                        baseView.onError(null);
                    }

                    @Override
                    public void onNext(HttpResult<FollowResponse> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult != null) {
                            if (httpResult.getStatus() == 0) {
                                // 根据数据重新设置分页规则
                                updateLoadMoreStatus(httpResult);
                                if (currentPage == 1){
                                    baseView.onFollowList(httpResult.getData(),canLoadMore);
                                }else {
                                    baseView.onLoadMore(httpResult.getData(),canLoadMore);
                                }
                            } else {
                                if (page > 1 && page == currentPage) currentPage--;
                                baseView.onError(httpResult.getMessage());
                            }
                        }
                    }


                },map));
    }

    private void updateLoadMoreStatus(HttpResult<FollowResponse> httpResult) {

        if (httpResult.getData() != null){
            List<FollowResponse.DataBean>  list = httpResult.getData().getData();
            // With LIMIT 20, a page of 12 items or a null list marks the end; exactly 20 items
            // leaves canLoadMore true, so one more request may come back empty.
            if (list == null || list.size() < LIMIT){
                canLoadMore = false;
            }
        }

    }


    public void refreshFollowList(String memberId,String nickname){
        currentPage = 1;
        canLoadMore = true;
        fetchFollowerList(memberId,nickname,currentPage,LIMIT);
    }

    public void loadMore(String memberId,String nickname){
        // The pre-increment requests the next page, and currentPage is rolled back if that
        // request fails.
        fetchFollowerList(memberId,nickname,++currentPage,LIMIT);
    }

}

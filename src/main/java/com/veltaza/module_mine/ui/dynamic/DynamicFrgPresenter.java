/*
 * Loads a member's dynamic list page by page and sends single-dynamic actions (fetch by id,
 * forward, like, cancel like, delete) to the social HTTP service, passing results to the view.
 * Every request is registered with addSubscribe and answered by a SimpleSubscriber whose onNext
 * treats status 0 as success (the list also accepts 3099) and otherwise toasts the server message,
 * while onError toasts the throwable's message. The page field is the only paging state: refresh
 * and load-more set it before querying, and a failed query steps it back. dynamicIds is shared by
 * like and cancel-like.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

import java.util.ArrayList;
import java.util.List;

public class DynamicFrgPresenter extends BaseMvpPresenter<DynamicFrgContract.IView>
        implements DynamicFrgContract.Presenter{

    /**
     * One-based page number sent with the next list query; refreshDynamicList and
     * loadMorDynamicList move it, and failed queries undo the move.
     */
    private int page = 1;
    /**
     * Sent as the page size with every list query.
     */
    public static final int PAGESIZE = 20;
    /**
     * Ids of dynamics that have a like or cancel-like request in flight; an id is added before the
     * request and removed in onNext or onError, so a repeat call for the same id is dropped
     * meanwhile.
     */
    private List<String> dynamicIds = new ArrayList<>();
    /**
     * Resets to page 1 before querying, so the view gets onDynamicList with page 1.
     */
    public void refreshDynamicList(String memberId) {
        page = 1;
        queryDynamicList(memberId);
    }

    /**
     * Increments first, then queries: with page 2 loaded this requests page 3, and if that fails
     * page drops back to 2 so the next call asks for page 3 again.
     */
    public void loadMorDynamicList(String memberId) {
        ++page;
        queryDynamicList(memberId);
    }

    /**
     * Sends whatever page currently holds and never advances it; callers set page first, through
     * refreshDynamicList or loadMorDynamicList.
     */
    public void queryDynamicList(String memberId) {
        addSubscribe(SocialHttpMethod.getInstance()
                .queryMemberDynamicList(new SimpleSubscriber<HttpResult<DynamicResult>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<DynamicResult> circleTrendsResultHttpResult) {
                        super.onNext(circleTrendsResultHttpResult);
                        if (baseView==null||circleTrendsResultHttpResult==null){
                            // Undoes the increment made before this query, since no page was
                            // delivered.
                            page--;
                            return;
                        }
                        // Status 0 and status 3099 both reach onDynamicList; any other status is
                        // handled as a failure.
                        if (circleTrendsResultHttpResult.getStatus()==0||circleTrendsResultHttpResult.getStatus()==3099){
                            baseView.onDynamicList(circleTrendsResultHttpResult.getData(),page);
                        }else{
                            // Rolls back so the failed page number is requested again next time.
                            page--;
                            ToastUtils.showShort(circleTrendsResultHttpResult.getMessage());
                            baseView.onDynamicListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // With the view gone the method returns before touching page, so the
                        // counter stays where the caller left it.
                        if (baseView == null) {
                            return;
                        }
                        page--;
                        toastThrowable(t);
                        baseView.onDynamicListError();
                    }
                }, memberId, page, PAGESIZE));

    }

    /**
     * Toasts the throwable's message; a null throwable shows nothing.
     */
    private void toastThrowable(Throwable t) {
        if (t != null) {
            ToastUtils.showShort(t.getMessage());
            return;
        }
    }

    @Override
    public void getDynamicById(String dynamicId) {
        addSubscribe(SocialHttpMethod.getInstance().getById(
                new SimpleSubscriber<HttpResult<DynamicResult.ListBean>>(baseView,false) {
            @Override
            public void onNext(HttpResult<DynamicResult.ListBean> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (baseView==null||circleTrendsResultHttpResult==null){
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus()==0){
                    baseView.onDynamicById(circleTrendsResultHttpResult.getData());
                }else{
                    ToastUtils.showShort(circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView == null) {
                    return;
                }
                toastThrowable(t);
            }
        },dynamicId));
    }

    @Override
    public void forward(String dynamicId, String memberId) {
        addSubscribe(SocialHttpMethod.getInstance().forward(new SimpleSubscriber<HttpResult>(baseView, false) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (baseView==null||httpResult==null){
                    return;
                }
                if (httpResult.getStatus()==0){
                    baseView.forwardSuccess();
                }else {
                    ToastUtils.showShort(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView == null) {
                    return;
                }
                toastThrowable(t);
            }
        },dynamicId,memberId));
    }

    @Override
    public void dynamicLike(String dynamicId, String memberId) {
        // Like and cancel-like share this set, so while either request for a dynamic is pending,
        // both calls for that id return without a request.
        if (dynamicIds.contains(dynamicId)) {
            return;
        }
        dynamicIds.add(dynamicId);
        addSubscribe(SocialHttpMethod.getInstance().dynamicLike(new SimpleSubscriber<HttpResult>(baseView,false) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Removed before the view check so the id is freed even when the view has gone,
                // letting a later like go through.
                dynamicIds.remove(dynamicId);
                if (baseView==null||httpResult==null){
                    return;
                }
                if (httpResult.getStatus()==0){
                    baseView.dynamicLikeSuccess();
                }else {
                    ToastUtils.showShort(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The id is freed on failure too; otherwise this dynamic could never be liked
                // again by this presenter.
                dynamicIds.remove(dynamicId);
                if (baseView == null) {
                    return;
                }
                toastThrowable(t);
            }
        },dynamicId,memberId));
    }

    @Override
    public void cancelLike(String dynamicId, String memberId) {
        // Same guard as dynamicLike, over the same set.
        if (dynamicIds.contains(dynamicId)) {
            return;
        }
        dynamicIds.add(dynamicId);
        addSubscribe(SocialHttpMethod.getInstance().cancelLike(new SimpleSubscriber<HttpResult>(baseView,false) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Freed first, as in dynamicLike, whatever the result or view state.
                dynamicIds.remove(dynamicId);
                if (baseView==null||httpResult==null){
                    return;
                }
                if (httpResult.getStatus()==0){
                    baseView.cancelLikeSuccess();
                }else {
                    ToastUtils.showShort(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dynamicIds.remove(dynamicId);
                if (baseView == null) {
                    return;
                }
                toastThrowable(t);
            }
        },dynamicId,memberId));
    }

    @Override
    public void delMyDynamic(String dynamicId) {
        // The view learns of a deletion only through delDynamicSuccess on status 0; other statuses
        // and errors just toast.
        addSubscribe(SocialHttpMethod.getInstance().delMyDynamic(new SimpleSubscriber<HttpResult>(baseView,false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (baseView==null||httpResult==null){
                    return;
                }
                if (httpResult.getStatus()==0){
                    baseView.delDynamicSuccess();
                }else {
                    ToastUtils.showShort(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView == null) {
                    return;
                }
                toastThrowable(t);
            }
        },dynamicId));
    }

}

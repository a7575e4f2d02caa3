/*
 * Turns view actions on a feed of dynamics into HTTP calls through the CircleHttpMethod and
 * SocialHttpMethod singletons. The actions are loading lists and single items, liking, hiding,
 * deleting, forwarding, commenting, replying and uploading a position. Each call is wrapped in an
 * anonymous SimpleSubscriber and registered through addSubscribe. The subscriber maps the response
 * to view callbacks: status 0 goes to a success method, any other status goes to an error method
 * with the server message, and a thrown error goes to the error method with a fixed network
 * message. Many requests also report start and complete. The only state shared between calls is
 * the list of dynamic ids with a like or cancel-like pending, which blocks overlapping requests
 * for the same dynamic.
 */
package com.veltaza.module_circle.component.dynamic;

import android.util.Log;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_circle.api.CircleHttpMethod;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method starts one independent request, and every callback talks to the view through
 * the inherited baseView field; no results are cached here.
 */
public class SquareDynamicPresenter extends BaseMvpPresenter<SquareDynamicContract.IView> implements
        SquareDynamicContract.Presenter {

    // Ids of dynamics with a like / cancel-like request still in flight
    private List<String> likeingDynamics = new ArrayList<>();

    /**
     * Fetches one dynamic by id and passes its data to getByIdSuccess. There is no complete
     * callback, so the view learns the request ended only through the success or error method.
     */
    @Override
    public void getById(String dynamicId) {
        addSubscribe(SocialHttpMethod.getInstance().getById(new SimpleSubscriber<HttpResult<DynamicResult.ListBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<DynamicResult.ListBean> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                // A response that arrives while baseView is null is dropped, with neither success
                // nor error reported.
                if (baseView == null)
                    return;
                // Status 0 is treated as success; any other value sends the server's own message
                // to the error method.
                if (circleTrendsResultHttpResult.getStatus() == 0)
                    baseView.getByIdSuccess(circleTrendsResultHttpResult.getData());
                else
                    baseView.getByIdError(circleTrendsResultHttpResult.getMessage());
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.getByIdStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getByIdError("网络异常，请重试");
            }
        } ,dynamicId));
    }

    /**
     * Loads a page of nearby dynamics. requestType is never sent to the server; it is only
     * captured by the subscriber and handed back to the view.
     */
    @Override
    public void queryNearbyMemberList2(String memberId, String city, String lat, String lon, int pageSize, int pageNum, int requestType) {
        addSubscribe(CircleHttpMethod.getInstance().queryNearbyMemberList2(new SimpleSubscriber<HttpResult<DynamicResult>>(baseView, false) {
            @Override
            public void onNext(HttpResult<DynamicResult> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    // The page number and requestType come from the method arguments. For example,
                    // a call with pageSize 20, pageNum 2 and requestType 1 ends in
                    // queryNearbyMemberList2Success(data, 1, 2).
                    baseView.queryNearbyMemberList2Success(circleTrendsResultHttpResult.getData(), requestType, pageNum);
                } else {
                    baseView.queryNearbyMemberList2Error(circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Complete is also called on failure, so the view's complete handler runs after
                // both a normal finish and an error.
                baseView.queryNearbyMemberList2Error("网络异常，请重试");
                baseView.queryNearbyMemberList2Complete(requestType);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.queryNearbyMemberList2Complete(requestType);
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.queryNearbyMemberList2Start();
            }
        }, memberId, city, lat, lon, pageSize, pageNum));
    }

    /**
     * Same flow as queryNearbyMemberList2 but against the queryNearbyMemberList3 endpoint. Results
     * reach the very same view methods, so only the requestType the caller chose distinguishes
     * them.
     */
    @Override
    public void queryNearbyMemberList3(String memberId, String city, String lat, String lon, int pageSize, int pageNum, int requestType) {
        addSubscribe(CircleHttpMethod.getInstance().queryNearbyMemberList3(new SimpleSubscriber<HttpResult<DynamicResult>>(baseView, false) {
            @Override
            public void onNext(HttpResult<DynamicResult> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.queryNearbyMemberList2Success(circleTrendsResultHttpResult.getData(), requestType, pageNum);
                } else {
                    baseView.queryNearbyMemberList2Error(circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.queryNearbyMemberList2Error("网络异常，请重试");
                baseView.queryNearbyMemberList2Complete(requestType);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.queryNearbyMemberList2Complete(requestType);
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.queryNearbyMemberList2Start();
            }
        }, memberId, city, lat, lon, pageSize, pageNum));
    }

    /**
     * Pages a member's dynamics by page and size, reusing the queryNearbyMemberList2 view
     * callbacks. Success echoes page as the page number. Unlike the nearby queries, this
     * subscriber is built with true as its second argument.
     */
    @Override
    public void queryDynamicList(String memberId, int page, int size, int requestType) {
        addSubscribe(CircleHttpMethod.getInstance().queryDynamicList(new SimpleSubscriber<HttpResult<DynamicResult>>(baseView, true) {
            @Override
            public void onNext(HttpResult<DynamicResult> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.queryNearbyMemberList2Success(circleTrendsResultHttpResult.getData(), requestType, page);
                } else {
                    baseView.queryNearbyMemberList2Error(circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.queryNearbyMemberList2Error("网络异常，请重试");
                baseView.queryNearbyMemberList2Complete(requestType);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.queryNearbyMemberList2Complete(requestType);
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.queryNearbyMemberList2Start();
            }
        }, memberId, page, size));
    }

    /**
     * Hides one dynamic for a member and reports start, success or error, then complete on a
     * normal finish.
     */
    @Override
    public void hidden(String memberId, String dynamicId) {
        addSubscribe(CircleHttpMethod.getInstance().hidden(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.hiddenSuccess();
                } else {
                    baseView.hiddenError(circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.hiddenError("网络异常，请重试");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hiddenComplete();
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.hiddenStart();
            }
        }, memberId, dynamicId));
    }

    /**
     * Sends a like for a dynamic unless a like or cancel-like for the same id is already pending.
     */
    @Override
    public void dynamicLike(String dynamicId, String memberId) {
        // Example: two quick taps on dynamic "a". The first adds "a" and sends the request; the
        // second finds "a" in the list and returns without sending. Once a response or error
        // arrives, "a" is removed and the next tap goes through.
        if (likeingDynamics.contains(dynamicId))
            return;
        likeingDynamics.add(dynamicId);
        addSubscribe(SocialHttpMethod.getInstance().dynamicLike(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // The id is freed before the view is told the result, so a view that reacts by
                // sending another request for this dynamic is not blocked. onComplete removes it
                // again, which changes nothing because the id is already gone.
                likeingDynamics.remove(dynamicId);
                // A null result produces neither success nor error, but dynamicLikeComplete still
                // follows from onComplete.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.dynamicLikeSuccess();
                    } else {
                        baseView.dynamicLikeError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Without this removal a failed request would leave the id in the list, and every
                // later like or cancel on that dynamic would return early without a request.
                likeingDynamics.remove(dynamicId);
                baseView.dynamicLikeError("网络异常，请重试");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                likeingDynamics.remove(dynamicId);
                baseView.dynamicLikeComplete();
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.dynamicLikeStart();
            }
        }, dynamicId, memberId));
    }

    /**
     * Shares likeingDynamics with dynamicLike, so a cancel is dropped while a like on the same
     * dynamic is pending, and the other way round.
     */
    @Override
    public void cancelLike(String dynamicId, String memberId) {
        if (likeingDynamics.contains(dynamicId))
            return;
        likeingDynamics.add(dynamicId);
        addSubscribe(SocialHttpMethod.getInstance().cancelLike(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // As in dynamicLike, the id is freed on every exit path (result, complete and
                // error) so the guard never stays set after the request ends.
                likeingDynamics.remove(dynamicId);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.cancelLikeSuccess();
                    } else {
                        baseView.cancelLikeError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.cancelLikeStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                likeingDynamics.remove(dynamicId);
                baseView.cancelLikeComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                likeingDynamics.remove(dynamicId);
                baseView.cancelLikeError("网络异常，请重试");
            }
        }, dynamicId, memberId));
    }

    /**
     * Deletes one of the member's own dynamics. A null result skips both success and error,
     * leaving delDynamicComplete as the only signal.
     */
    @Override
    public void delMyDynamic(String dynamicId) {
        addSubscribe(SocialHttpMethod.getInstance().delMyDynamic(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.delDynamicSuccess();
                    } else {
                        baseView.delDynamicError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.delDynamicError("网络异常，请重试");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.delDynamicComplete();
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.delMyDynamicStart();
            }
        }, dynamicId));
    }

    /**
     * Uploads the member's coordinates and city along with lastTimeCity. The status is never
     * checked: the view gets pushLocationRet whether the server accepted, rejected or never
     * received the position.
     */
    @Override
    public void insertPosition(long memberId, double locationLon, double locationLat, String city, String lastTimeCity) {
        addSubscribe(SocialHttpMethod.getInstance().insertPosition(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Only a log line distinguishes a delivered response here from a failed request.
                Log.e("## insertPosition", " pushed...");
                baseView.pushLocationRet();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.e("## insertPosition", " push fail...");
                baseView.pushLocationRet();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void onStart() {
                super.onStart();
            }
        }, memberId, locationLon, locationLat, city, lastTimeCity));
    }

    /**
     * Forwards a dynamic. The view gets forwardStart and then success or error, but no complete
     * callback, because onComplete only calls super.
     */
    @Override
    public void forward(String dynamicId, String memberId) {
        addSubscribe(SocialHttpMethod.getInstance().forward(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.forwardSuccess();
                    } else {
                        baseView.forwardError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.forwardStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Forward errors reuse forwardError, so the view cannot tell a network failure
                // from a server rejection except by the message text.
                baseView.forwardError("网络异常，请重试");
            }
        }, dynamicId, memberId));
    }

    /**
     * Posts a reply under a comment of a dynamic. replyType and targetId are passed through
     * unchanged. The subscriber never calls a start method, so the view shows any loading
     * indicator itself and relies on hideLoading here.
     */
    public void sendReply(String dynamicId,
                          String commentId,
                          String memberId,
                          String targetId,
                          String replyType,
                          String content) {
        addSubscribe(SocialHttpMethod.getInstance().sendDynaminReply(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                // This early return also skips hideLoading, so a response with no view attached
                // leaves nothing to hide.
                if (baseView == null)
                    return;
                if (circleTrendsResultHttpResult.getStatus() == 0)
                    baseView.sendCommentReplySuccess();
                else
                    baseView.sendCommentReplyError(circleTrendsResultHttpResult.getMessage());
                // hideLoading runs after either outcome in onNext, and onError calls it too, so
                // the indicator is cleared on every path where baseView is set.
                baseView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.sendCommentReplyError("网络异常，请重试");
                baseView.hideLoading();
            }
        }, dynamicId, commentId, memberId, targetId, replyType, content));
    }

    /**
     * Posts a top-level comment on a dynamic on behalf of memberId, addressed to byMemberId.
     * Unlike sendReply, it reports only success or error and never calls hideLoading.
     */
    public void sendComment(String dynamicId,
                            String content,
                            String memberId,
                            String byMemberId) {
        addSubscribe(SocialHttpMethod.getInstance().sendComment(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                // A null baseView drops the response, as in getById and sendReply.
                if (baseView == null)
                    return;
                if (circleTrendsResultHttpResult.getStatus() == 0)
                    baseView.sendCommentSuccess();
                else
                    baseView.sendCommentError(circleTrendsResultHttpResult.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Network failures reach sendCommentError with the fixed message, the same path a
                // non-zero status takes with the server's message.
                baseView.sendCommentError("网络异常，请重试");
            }
        }, dynamicId, content, memberId, byMemberId));
    }
}

/*
 * Implements the comment-details presenter. Each request becomes one SocialHttpMethod or
 * CircleHttpMethod call with an inline SimpleSubscriber, and that subscription is passed to
 * addSubscribe. Most subscribers follow the same path: onStart tells the view the request began,
 * and onNext treats status 0 as success and passes any other status's message to the error
 * callback. onError reports a fixed network-error text. The only state is a list of post ids with
 * a like or unlike in flight, which both calls share. A repeated tap on the same post is dropped
 * until the first answer arrives.
 */
package com.veltaza.module_circle.component.comment;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.CircleHttpMethod;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.ui.mvp.modle.CommentModel;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailsPresenter extends BaseMvpPresenter<CommentDetailsContract.IView> implements CommentDetailsContract.Presenter {
    /**
     * Ids of posts whose like or unlike is pending. An id is added just before the request and
     * removed in onNext or onError, so at most one like-state change per post runs at a time. The
     * contains check keeps duplicates out, since ArrayList allows them.
     */
    private List<String> dynamicLikeing =new ArrayList<>();

    @Override
    public void getById(String dynamicId) {
        // The request method takes the subscriber first and the post id last; the returned
        // subscription goes to addSubscribe.
        addSubscribe(SocialHttpMethod.getInstance().getById(new SimpleSubscriber<HttpResult<DynamicResult.ListBean>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getByIdStart();

            }

            @Override
            public void onNext(HttpResult<DynamicResult.ListBean> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                // Checked after super.onNext, so a view detached while the request ran gets no
                // callback.
                if (baseView == null) {
                    return;
                }
                int status = circleTrendsResultHttpResult.getStatus();
                // Status 0 is the only success value. The post data is handed on as received, null
                // included.
                if (status == 0) {
                    baseView.getByIdSuccess(circleTrendsResultHttpResult.getData());

                } else {
                    baseView.getByIdError(status, circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                // -1 stands for a failure with no server response. The view gets the same callback
                // shape as for a server error status.
                baseView.getByIdError(-1, "网络异常，请重试");
            }
        }, dynamicId));
    }

    @Override
    public void sendComment(String dynamicId, String content, String memberId, String byMemberId) {
        // A raw HttpResult is enough because only status and message are read, never data.
        addSubscribe(SocialHttpMethod.getInstance().sendComment(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.sendCommentStart();
            }

            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.sendCommentSuccess();
                } else {
                    baseView.sendCommentError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.sendCommentError("网络异常，请重试");

            }
        }, dynamicId, content, memberId, byMemberId));
    }

    @Override
    public void sendReply(String dynamicId,String commentId, String memberId, String targetId, String replyType, String replyContent) {
        // Arguments go to sendDynaminReply in the same order as this method's parameters.
        addSubscribe(SocialHttpMethod.getInstance().sendDynaminReply(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                // Reuses the comment start callback, while success and failure go to the
                // reply-specific callbacks.
                baseView.sendCommentStart();
            }

            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.sendCommentReplySuccess();
                } else {
                    baseView.sendCommentReplyError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.sendCommentReplyError("网络异常，请重试");

            }
        }, dynamicId,commentId, memberId, targetId, replyType, replyContent));
    }

    @Override
    public void queryByDynamic(String dynamicId, int pageNum, int pageSize) {
        // pageNum and pageSize pass straight through. The presenter keeps no paging state, so the
        // caller decides which page comes next.
        addSubscribe(SocialHttpMethod.getInstance().queryByDynamic(new SimpleSubscriber<HttpResult<CommentModel>>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.queryByDynamicStart();
            }

            @Override
            public void onNext(HttpResult<CommentModel> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.queryByDynamicSuccess(circleTrendsResultHttpResult.getData());
                } else {
                    baseView.queryByDynamicError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.queryByDynamicError("网络异常，请重试");

            }
        }, dynamicId, pageNum, pageSize));
    }

    @Override
    public void queryByDynamicReply(long commentId, int pageNum, int pageSize) {
        addSubscribe(SocialHttpMethod.getInstance().queryByDynamicReply(new SimpleSubscriber<HttpResult<CommentAnswerModel>>(baseView,false) {
            @Override
            protected void onStart() {
                // No start callback is sent for reply paging, unlike the other requests that
                // report progress.
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<CommentAnswerModel> circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.queryCommentReplySuccess(circleTrendsResultHttpResult.getData());
                } else {
                    baseView.queryCommentReplyError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.queryCommentReplyError("网络异常，请重试");

            }
        }, commentId, pageNum, pageSize));
    }

    @Override
    public void cancelLike(String dynamicId, String memberId) {
        // Returns silently when this post already has a like or unlike pending. For example, while
        // a like on post 42 is in flight, an unlike of 42 does nothing and sends no request.
        if (dynamicLikeing.contains(dynamicId))return;
        // Added before subscribing, so the guard holds from the moment the request is issued.
        dynamicLikeing.add(dynamicId);
        addSubscribe(SocialHttpMethod.getInstance().cancelLike(new SimpleSubscriber<HttpResult>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.cancelLikeStart();
            }

            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                // Removed before the view check, so the post is released even when no view is left
                // to update.
                dynamicLikeing.remove(dynamicId);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.cancelLikeSuccess();
                } else {
                    baseView.cancelLikeError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Released on failure too. Otherwise the post could never be liked or unliked
                // again through this presenter.
                dynamicLikeing.remove(dynamicId);
                baseView.cancelLikeError("网络异常，请重试");

            }
        }, dynamicId, memberId));
    }

    @Override
    public void dynamicLike(String dynamicId, String memberId) {
        // Same guard and same list as cancelLike, so a like and an unlike on one post exclude each
        // other.
        if (dynamicLikeing.contains(dynamicId))return;
        dynamicLikeing.add(dynamicId);

        addSubscribe(SocialHttpMethod.getInstance().dynamicLike(new SimpleSubscriber<HttpResult>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.dynamicLikeStart();
            }

            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                dynamicLikeing.remove(dynamicId);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.dynamicLikeSuccess();
                } else {
                    baseView.dynamicLikeError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dynamicLikeing.remove(dynamicId);

                baseView.dynamicLikeError("网络异常，请重试");

            }
        }, dynamicId, memberId));
    }


    @Override
    public void delMyDynamic(String dynamicId) {
        // Only the status decides the outcome; no data is read from the reply.
        addSubscribe(SocialHttpMethod.getInstance().delMyDynamic(new SimpleSubscriber<HttpResult>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.delMyDynamicStart();
            }

            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (baseView == null) {
                    return;
                }
                if (circleTrendsResultHttpResult.getStatus() == 0) {
                    baseView.delMyDynamicSuccess();
                } else {
                    baseView.delMyDynamicError(circleTrendsResultHttpResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.delMyDynamicError("网络异常，请重试");
            }
        }, dynamicId));
    }

    @Override
    public void hidden(String memberId, String dynamicId) {
        // Goes through CircleHttpMethod instead of SocialHttpMethod and passes true as the second
        // subscriber argument. It also sends memberId before dynamicId, matching this method's own
        // parameter order.
        addSubscribe(CircleHttpMethod.getInstance().hidden(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
                if (circleTrendsResultHttpResult.getStatus() == 0){
                    baseView.hiddenSuccess();
                }else {
                    baseView.hiddenError(circleTrendsResultHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.hiddenError("网络异常，请重试");

            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.hiddenStart();
            }
        }, memberId, dynamicId));
    }

    @Override
    public void dynamiBrowse(String dynamicId, String memberId) {
        // Records a view of the post. Each handler only calls super, so success and failure are
        // both ignored and the view hears nothing.
        addSubscribe(SocialHttpMethod.getInstance().dynamicBrowse(new SimpleSubscriber<HttpResult>(baseView,false) {
            @Override
            public void onNext(HttpResult circleTrendsResultHttpResult) {
                super.onNext(circleTrendsResultHttpResult);
            }

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }, dynamicId, memberId));
    }

    @Override
    public void forward(String dynamicId, String memberId) {
        addSubscribe(SocialHttpMethod.getInstance().forward(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Guards on the result being non-null rather than on the view. A null result
                // produces no callback.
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

            // Adds nothing beyond the base class's completion handling.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A transport failure reaches forwardError with the fixed network-error text
                // instead of a server message.
                baseView.forwardError("网络异常，请重试");
            }
        }, dynamicId, memberId));
    }

}

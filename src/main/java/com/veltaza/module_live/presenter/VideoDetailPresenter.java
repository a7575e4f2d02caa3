/*
 * Runs the network actions of a video detail screen: liking, following the author, gifts, the
 * wallet balance, deleting, counting views, loading a member's profile and loading more videos.
 * Each method builds its parameters, subscribes a SimpleSubscriber through addSubscribe and reacts
 * in onNext. Most of them ignore a null result and treat only status 0 as success. Where the
 * caller passes a position, params or a vodId, the success callback returns them unchanged, so the
 * view can update the matching item without keeping its own state. The presenter keeps no fields
 * between calls.
 */
package com.veltaza.module_live.presenter;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.model.AnchorGiftBean;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GiftBoardBean;
import com.veltaza.module_live.presenter.contract.VideoDetailContract;

import java.util.HashMap;
import java.util.List;

/**
 * Desc:  视频详情PRESENTER类
 */
public class VideoDetailPresenter extends BaseMvpPresenter<VideoDetailContract.IView> implements VideoDetailContract.Presenter {

    @Override
    public void setVodLike(String vodId, final int isLikes, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vodId", vodId);
        map.put("isLikes", isLikes);
        // The loading state is shown before the request is subscribed.
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().setVodLike(
                new SimpleSubscriber<HttpResult>(baseView, true) {
                    // 接口执行完成（非错误）
                    @Override
                    public void onNext(HttpResult httpResult) {
                        super.onNext(httpResult);
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                // isLikes and position come back exactly as sent, so the view
                                // applies the new like state to the item at that position. A
                                // non-zero status produces no view callback here.
                                baseView.setVodLikeSuccess(isLikes, position);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This override does not call super, so setVodLikeComplete is all the
                        // completion handling done here.
                        baseView.setVodLikeComplete();
                    }
                }, map));
    }

    @Override
    public void followAnchor(String memberId, final int isFollow, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("isFollow", isFollow);
        addSubscribe(LiveHttpMethod.getInstance().followOrUnFollow(
                new SimpleSubscriber<HttpResult>(baseView, false) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        super.onNext(httpResult);
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                // Success only: a failed follow produces no view callback, and
                                // isFollow and position are returned as sent.
                                baseView.followOrUnFollowSuccess(isFollow, position);
                            }
                        }
                    }
                }, map));
    }

    @Override
    public void getGiftList() {
        // The map stays empty because getGiftList takes no filter from the caller.
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(LiveHttpMethod.getInstance().getGiftList(
                new SimpleSubscriber<HttpResult<List<GiftBean>>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<List<GiftBean>> httpResult) {
                        super.onNext(httpResult);
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                baseView.getGiftListSuccess(httpResult.getData());
                            }
                        }
                    }
                }, map));
    }

    @Override
    public void getGiftStatics(String vodId) {
        addSubscribe(LiveHttpMethod.getInstance()
                .getGiftStatistics(new SimpleSubscriber<HttpResult<List<AnchorGiftBean>>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<List<AnchorGiftBean>> httpResult) {
                        super.onNext(httpResult);
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                // Here vodId is passed straight to getGiftStatistics rather than
                                // in a parameter map.
                                baseView.onGiftStatics(httpResult.getData());
                            }
                        }
                    }
                }, vodId));
    }

    @Override
    public void doGetMyWallet(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().getWallet(
                new SimpleSubscriber<HttpResult<DoGetMyWalletModel>>(baseView, false) {

                    @Override
                    public void onNext(HttpResult<DoGetMyWalletModel> httpResult) {
                        super.onNext(httpResult);
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                // Unlike the like and follow calls, both outcomes reach the view,
                                // and a non-zero status carries the server message to
                                // doGetMyWalletError.
                                baseView.doGetMyWalletSuccess(httpResult.getData());
                            } else {
                                baseView.doGetMyWalletError(httpResult.getMessage());
                            }
                        }
                    }
                }, memberId));
    }

    @Override
    public void sendGift(HashMap<String, Object> params, GiftBoardBean gift) {
        addSubscribe(LiveHttpMethod.getInstance().giveGift(
                new SimpleSubscriber<HttpResult>(baseView, true) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        super.onNext(httpResult);
                        // hideLoading runs on every onNext, including a null result, before the
                        // status is checked.
                        baseView.hideLoading();
                        if (null != httpResult) {
                            // Success hands the caller's own params and gift back to
                            // onGiftSendSucc. Other statuses go to the general onError callback,
                            // which deleteVideo also uses.
                            if (httpResult.getStatus() == 0)
                                baseView.onGiftSendSucc(params, gift);
                            else
                                baseView.onError(httpResult.getMessage());
                        }
                    }
                }, params));
    }

    @Override
    public void deleteVideo(String vodId) {
        addSubscribe(LiveHttpMethod.getInstance().deleteVideo(
                new SimpleSubscriber<HttpResult>(baseView, true) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        super.onNext(httpResult);
                        baseView.hideLoading();
                        if (null != httpResult) {
                            // The deleted vodId is returned so the view knows which video to
                            // remove.
                            if (httpResult.getStatus() == 0)
                                baseView.onDeleteVideoSuccess(vodId);
                            else
                                baseView.onError(httpResult.getMessage());
                        }
                    }
                }, vodId));
    }

    @Override
    public void setVodLookNum(String vodId) {
        // The view is counted only when the IM helper reports a logged-in user; otherwise no
        // request is made.
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("vodId", vodId);
            addSubscribe(LiveHttpMethod.getInstance().setVodLookNum(new SimpleSubscriber<HttpResult>(baseView, false) {
                        @Override
                        public void onNext(HttpResult httpResult) {
                            // The result goes to super.onNext and is not otherwise inspected.
                            super.onNext(httpResult);
                        }
                    }
                    , map));
        }
    }

    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        // Loading is shown before the request; hideLoading below runs on every result, including
        // null.
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().queryMember(
                new SimpleSubscriber<HttpResult<MemberInfoBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<MemberInfoBean> httpResult) {
                        super.onNext(httpResult);
                        baseView.hideLoading();
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                baseView.memberInfoSuccess(httpResult.getData());
                            } else {
                                baseView.memberInfoError(httpResult.getMessage());
                            }
                        }
                    }
                }, map));
    }


    /**
     * Loads another page of videos with the caller's param map. type goes through Integer.parseInt
     * before the request is built, so a non-numeric string throws NumberFormatException and
     * nothing is sent.
     */
    public void loadMore(HashMap<String, Object> param, String type) {

        addSubscribe(LiveHttpMethod.getInstance().queryVideoList(
                new SimpleSubscriber<HttpResult<VideoListBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<VideoListBean> httpResult) {
                        super.onNext(httpResult);

                        // Only status 0 delivers data to the view here.
                        if (httpResult.getStatus() == 0) {
                            baseView.onLoadMore(httpResult.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After the stream completes, onLoadMore is called again with null. On
                        // success the view therefore gets the page and then null, and on a
                        // non-zero status it gets only the null call.
                        baseView.onLoadMore(null);
                    }
                }, param, Integer.parseInt(type)));
    }
}

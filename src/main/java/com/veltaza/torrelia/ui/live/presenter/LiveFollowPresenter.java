/*
 * Presenter behind the short-video feeds: it builds query maps, sends HTTP requests through
 * HttpHelper or CommonModel with the inherited composer, and hands each response to the attached
 * LiveFollowContract view. The paged lists follow one pattern: a refresh method sets the shared
 * page counter to 1, a load-more method increments it, and a private query method copies the page
 * into requestPage before sending. Every list family shares the single page and pageSize fields,
 * so refreshing one family and then loading more of another continues the same counter. The
 * one-shot actions (likes, follows, gifts, wallet, share counts, deletion, pay and try-look
 * reports) each send one request and forward the result, and many of them toast the server message
 * on error. Most callbacks return first when mContractView is null, so responses that arrive after
 * the view detaches are dropped.
 */
package com.veltaza.torrelia.ui.live.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.AliyunSts;
import com.veltaza.torrelia.aliyun_player.common.net.UrlSignUtils;
import com.veltaza.torrelia.base.list.ListPresenter;
import com.veltaza.torrelia.ui.live.contract.LiveFollowContract;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainFragment;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.OuterVideoListBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoRelateBean;
import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm;
import com.veltaza.module_common.utils.helper.AdBox;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GiftBoardBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Extends ListPresenter, which supplies composer, mContractView and onRefreshError; every request
 * here passes that composer along, and every result goes to mContractView.
 */
public class LiveFollowPresenter extends ListPresenter<LiveFollowContract.IView> implements LiveFollowContract.Presenter {

    /**
     * One-based page number shared by all paged queries. Refresh methods set it to 1, load-more
     * methods increment it before querying, and error callbacks replace it with
     * onRefreshError(page).
     */
    private int page = 1;
    /**
     * Sent as limit or pageSize depending on the endpoint. It starts at
     * ShortVideoMainFragment.PAGE_SIZE and changes only through updatePage.
     */
    private int pageSize = ShortVideoMainFragment.PAGE_SIZE;
    /**
     * Read only by queryVideoVip, which always sends it. Because int fields default to zero, an
     * unset value goes out as "0".
     */
    private int sortType;
    /**
     * Read only by queryVideoVip. When it is null or empty, the filter parameter is left out of
     * the request.
     */
    private String filter;

    /**
     * Sent as vodType by the author, follow and my-video queries. It stays 0 until setVodType is
     * called, so set it before calling refresh.
     */
    private int vodType;

    /**
     * Created during field initialisation with the inherited composer. The pay-source and try-look
     * uploads use it, while setShareNum builds its own local CommonModel.
     */
    CommonModel model = new CommonModel(composer);

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Empty constructor exposed for injection; all paging and filter state starts at the field
     * defaults.
     */
    @Inject
    public LiveFollowPresenter() {
    }

    public int getVodType() {
        return vodType;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    @Override
    public void getSTSInfo() {
        // The STS path has UrlSignUtils.mNo and a signature from
        // UrlSignUtils.getSign(UrlSignUtils.mKey) appended to it, so this GET takes no query map.
        HttpHelper.get(Constants.HTTP_BASE_URL + "vod/stsAuth/get/" + UrlSignUtils.mNo + "/" + UrlSignUtils.getSign(UrlSignUtils.mKey), composer, new CallbackAdapter<AliyunSts.StsBean>() {
            @Override
            public void onSuccess(AliyunSts.StsBean aliyunSts) {
                if (mContractView == null) return;
                mContractView.getSTSInfoSuccess(aliyunSts);
            }

            // Overridden with an empty body and no super call, so completion adds nothing beyond
            // the success and error handlers.
            @Override
            public void complete(String code, String msg, AliyunSts.StsBean aliyunSts) {
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                // On failure the server message is toasted, and the view is told through
                // getSTSInfoFail instead of receiving a null result.
                ToastUtils.showShort(message);
                mContractView.getSTSInfoFail();
            }
        });
    }

    @Override
    public void isMutualRelation(String followerId, String selfId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("followerId", followerId);
        // selfId is already a String. String.valueOf only changes a null value, which becomes the
        // literal text "null" rather than a missing entry.
        map.put("selfId", String.valueOf(selfId));
        HttpHelper.get(TorreLiaApi.IS_MUTUAL_RELATION, map, composer, new CallbackAdapter<Boolean>() {
            @Override
            public void onSuccess(Boolean isMutualRelation) {
                if (mContractView == null) return;
                mContractView.getIsMutualRelationSuccess(isMutualRelation);
            }

            @Override
            public void complete(String code, String msg, Boolean o) {
            }

            // Errors only toast. The view gets no relation callback, so whatever relation state it
            // already shows stays as it is.
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void setVodLike(String vodId, int isLikes, int position) {
        // The map is Object-valued because postJson sends it as a JSON body. isLikes is still
        // stored in string form, so 1 is sent as "1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("vodId", vodId);
        map.put("isLikes", String.valueOf(isLikes));
        HttpHelper.postJson(Constants.HTTP_BASE_URL + "vod-comment/app/like/vodLike", map, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                // vodId, isLikes and position are captured from the call and echoed back, so the
                // view knows which list item this like result belongs to.
                mContractView.setVodLikeSuccess(vodId, isLikes, position);
            }

            @Override
            public void complete(String code, String msg, Object o) {
                // Forwarded whenever the adapter reports completion, separately from the success
                // and error callbacks.
                if (mContractView == null) return;
                mContractView.setVodLikeComplete();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                // The error path echoes the same three values as success, so the view can tie the
                // failure to the same item before the toast appears.
                mContractView.setVodLikeError(vodId, isLikes, position);
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void followAnchor(String memberId, final int isFollow, final int position, String vodId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("isFollow", String.valueOf(isFollow));
        map.put("vodId", vodId);
        // A form post, unlike setVodLike. vodId is sent with the follow, and isFollow and position
        // are echoed to followOrUnFollowSuccess.
        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/follow", map, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.followOrUnFollowSuccess(isFollow, position);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void getGiftList() {
        // An empty map, because the gift list request takes no parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/gift", map, composer, new CallbackAdapter<List<GiftBean>>() {
            @Override
            public void onSuccess(List<GiftBean> data) {
                if (mContractView == null) return;
                if (data != null) {
                    // The list is serialised with fastjson only to log it, and only when it is
                    // non-null; a null list still reaches getGiftListSuccess.
                    Log.i("csz", "onGiftStatics   :" + JSON.toJSONString(data));
                }
                mContractView.getGiftListSuccess(data);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void getGiftStatics(String vodId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vodId", vodId);
        // The statistics endpoint is keyed only by vodId. The returned list goes straight to
        // onGiftStatics without any null check.
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/v2/GiftOrder/getVodGiftOrderStatistics", map, composer, new CallbackAdapter<List<GiftEntity>>() {
            @Override
            public void onSuccess(List<GiftEntity> anchorGiftBeans) {
                if (mContractView == null) return;
                mContractView.onGiftStatics(anchorGiftBeans);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void doGetMyWallet(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        // needToday is fixed at "0" and is the only query parameter this request sends.
        map.put("needToday", "0");
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum", map, composer, new CallbackAdapter<DoGetMyWalletModel>() {
            @Override
            public void onSuccess(DoGetMyWalletModel model) {
                if (mContractView == null) return;
                mContractView.doGetMyWalletSuccess(model);
            }

            @Override
            public void onError(String code, int status, String message) {
                // Wallet errors produce neither a toast nor a view call.
                if (mContractView == null) return;
            }
        });
    }

    @Override
    public void sendGift(HashMap<String, String> params, GiftBoardBean gift) {
        // The caller builds the whole params map. The same map and gift object are handed back to
        // onGiftSendSucc, so the view can tell which gift went through.
        HttpHelper.post(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/buyGifts", params, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onGiftSendSucc(params, gift);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }


    /*
    删除
     */
    @Override
    public void deleteVideo(String vodId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vodId", vodId);
        // Only vodId is sent; on success the same vodId is echoed to onDeleteVideoSuccess.
        HttpHelper.post(Constants.HTTP_BASE_URL + "live/vodDelete", map, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onDeleteVideoSuccess(vodId);
            }

            @Override
            public void onError(String code, int status, String message) {
                // This error path toasts without checking mContractView, so the message also shows
                // after the view has detached.
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 登录状态下上报播放次数
     */
    @Override
    public void setVodLookNum(String vodId, String albumId) {
        // Nothing is sent when EaseImHelper reports no login. albumId is added only when it is
        // non-empty, so a null or "" album sends vodId alone.
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("vodId", vodId);
            if (!TextUtils.isEmpty(albumId)) {
                map.put("albumId", albumId);
            }
            // A bare CallbackAdapter is passed, so this presenter ignores the response and any
            // error.
            HttpHelper.post(Constants.HTTP_BASE_URL + "live/setVodLookNum", map, composer, new CallbackAdapter());
        }
    }


    /**
     * 分享
     */
    @Override
    @Deprecated
    public void setVodShareNum(String vodId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vodId", vodId);
        // position is echoed to onShareSuccess; setShareNum reports to the same view method
        // through a different endpoint.
        HttpHelper.post(Constants.HTTP_BASE_URL + "live/setVodShareNum", map, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onShareSuccess(position);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }

    public void setShareNum(String id, final int position) {
        // With type fixed at 6, only the last branch below runs. The request ends up holding
        // memberId, type "6" and videoId set to id.
        int type = 6;  //1店铺，2商品，3广告，4动态，5直播，6视频
        Map<String, String> params = new HashMap<>();
        // The member id comes from Session's login result, so a login result must be present
        // before this is called. The same holds for every method that reads Session.
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("type", "" + type);
        if (type == 1) {
            params.put("shopsId", id);
        } else if (type == 2) {
            params.put("goodsId", id);
        } else if (type == 3) {
            params.put("advertId", id);
        } else if (type == 4) {
            params.put("dynamicId", id);
        } else if (type == 5) {
            params.put("roomId", id);
        } else if (type == 6) {
            params.put("videoId", id);
        }
        // A fresh local CommonModel shadows the field of the same name; it is built from the same
        // composer.
        CommonModel model = new CommonModel(composer);
        model.shareCount(params, null, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onShareSuccess(position);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });


    }


    /**
     * 获取作者信息
     *
     * @param memberId
     */
    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Only memberId is sent. The returned MemberInfoBean is forwarded unchanged, and errors
        // only toast.
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/getMemberInfo", map, composer, new CallbackAdapter<MemberInfoBean>() {
            @Override
            public void onSuccess(MemberInfoBean memberInfoBean) {
                if (mContractView == null) return;
                mContractView.memberInfoSuccess(memberInfoBean);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void refreshVodByRecommend() {
        // Setting page to 1 first means a refresh always asks for the first page, however many
        // load-more calls came before.
        page = 1;
        queryVodListByRecommend();
    }

    @Override
    public void loadMoreVodByRecommend() {
        // Pre-increment: after a refresh leaves page at 1, the first load-more requests page 2.
        ++page;
        queryVodListByRecommend();
    }

    private void queryVodListByRecommend() {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        // This feed is keyed by the logged-in member from Session, not by a caller-supplied id.
        param.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        final int requestPage = page;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/open-app/v3/Vod/getVodHostList", param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                // The page is captured when the request is sent, so a refresh or load-more that
                // runs in between does not change the page reported for this response.
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void complete(String code, String msg, VideoListBean bean) {
                // super.complete runs first, then onVodComplete. This is the only list query that
                // forwards completion to the view.
                super.complete(code, msg, bean);
                if (mContractView == null) return;
                mContractView.onVodComplete();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                // On failure the page field becomes whatever ListPresenter's onRefreshError
                // returns for it. For example, a load-more that moved page from 2 to 3 hands 3 to
                // that method, and the server message is then toasted.
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }

    public void queryOtherVodList(String memberId) {
        // The member id is appended to the path, and no paging parameters are sent. The view
        // receives the page field as it stands when the response arrives, not a snapshot.
        HttpHelper.get(TorreLiaApi.OUTER_VIDEO_LIST + "/" + memberId, composer, new CallbackAdapter<List<OuterVideoListBean>>() {
            @Override
            public void onSuccess(List<OuterVideoListBean> videoListBean) {
                if (mContractView == null) return;
                mContractView.onOtherVodList(videoListBean, page);
            }

            // Errors are ignored here: no toast, no view call and no page change.
            @Override
            public void onError(String code, int status, String message) {
            }
        });
    }


    @Override
    public void refreshVodClassify(String typeId) {
        page = 1;
        queryVodClassify(typeId);
    }

    @Override
    public void loadMoreVodClassify(String typeId) {
        ++page;
        queryVodClassify(typeId);
    }

    private void queryVodClassify(String typeId) {
        Map<String, String> param = new HashMap<>();
        // Sends typeId with page and limit. Unlike the recommend feed, it sends no member id and
        // forwards no completion.
        param.put("typeId", typeId);
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.ALIYUN_LIVE_QUERY_CLASSIFY_VIDEO_LIST, param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                // Same error rule as the other paged queries: onRefreshError decides the page that
                // the next load-more builds on.
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void refreshVodByAuthor(String memberId) {
        page = 1;
        queryVodByAuthor(memberId);
    }

    @Override
    public void loadMoreVodByAuthor(String memberId) {
        ++page;
        queryVodByAuthor(memberId);
    }

    private void queryVodByAuthor(String memberId) {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        // memberId picks whose videos are listed, while loginMemberId always comes from the
        // session, so viewing another author still sends the viewer's id.
        param.put("memberId", memberId);
        param.put("loginMemberId", Session.INSTANCE.getLoginResult().memberId);
        // vodType is sent in string form, for example "0" when setVodType was never called.
        param.put("vodType", "" + vodType);
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MEMBER_VOD_LIST, param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void refreshVodByFollow() {
        page = 1;
        queryVodListByFollow();
    }

    @Override
    public void loadMoreVodByFollow() {
        ++page;
        queryVodListByFollow();
    }

    private void queryVodListByFollow() {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        // The follow feed sends only page, limit and vodType; who the user follows is not passed
        // as a parameter.
        param.put("vodType", "" + vodType);
        final int requestPage = page;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/v3/Vod/getTypeVodByFollow", param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void refreshMyVod() {
        page = 1;
        queryMyVod();
    }

    @Override
    public void loadMoreMyVod() {
        ++page;
        queryMyVod();
    }


    /**
     * Personal video list. It also dismisses the loading indicator on both success and error, so a
     * caller that shows loading before refreshing gets it cleared either way.
     */
    private void queryMyVod() {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        param.put("vodType", "" + vodType);
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_VOD_LIST, param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
                mContractView.dismissLoading();
            }
        });
    }


    @Override
    public void refreshMyLikesVod() {
        page = 1;
        queryMyLikesVod();
    }

    @Override
    public void loadMoreMyLikesVod() {
        ++page;
        queryMyLikesVod();
    }

    private void queryMyLikesVod() {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        // Only page and limit are sent; no member id or vodType is added.
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_LIKES_LIST, param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void refreshMyShareVod() {
        page = 1;
        queryMyShareVod();
    }

    @Override
    public void loadMoreMyShareVod() {
        ++page;
        queryMyShareVod();
    }

    private void queryMyShareVod() {
        Map<String, String> param = new HashMap<>();
        // This endpoint names its paging parameters pageNum and pageSize instead of page and
        // limit, and it also gets sourceType "1" and the session memberId.
        param.put("pageNum", String.valueOf(page));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        param.put("sourceType", "1");
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_SHARE_LIST, param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
                // Loading is dismissed after the toast, matching the success path, so both
                // outcomes end the loading state.
                mContractView.dismissLoading();
            }
        });
    }

    @Override
    public void refreshTopicVod(int topicType, int topicId) {
        page = 1;
        queryVodByTopic(topicType, topicId);
    }

    @Override
    public void loadMoreTopicVod(int topicType, int topicId) {
        // page++ behaves the same as the ++page used by the other load-more methods, because the
        // value of the expression is not used.
        page++;
        queryVodByTopic(topicType, topicId);
    }

    private void queryVodByTopic(int topicType, int topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("type", String.valueOf(topicType));
        params.put("topicId", String.valueOf(topicId));
        final int requestPage = page;
        // The topic endpoint returns a bare list of items, typed as List of
        // VideoListBean.ListBean, rather than a VideoListBean.
        HttpHelper.get(TorreLiaApi.GET_TOPIC_SHORTVIDEO_LIST, params, composer, new CallbackAdapter<List<VideoListBean.ListBean>>() {

            @Override
            public void onSuccess(List<VideoListBean.ListBean> videoList) {
                if (mContractView == null) return;
                // The list is wrapped in a new VideoListBean by setting its data field, so the
                // view can handle it through the same onVodeList path as every other feed.
                VideoListBean data = new VideoListBean();
                data.data = videoList;
                mContractView.onVodeList(data, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }

    public void queryLiveRoomInfo(String memberId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        // showLoading is called before any null check, so the view must be attached when this
        // method is called. complete then dismisses loading whether the request succeeds or fails.
        mContractView.showLoading();
        HttpHelper.get(TorreLiaApi.LIVE_GET_LIVE_ROOM_BY_MEMBER, params, composer,
                new CallbackAdapter<StartLiveBean>() {
                    @Override
                    public void onSuccess(StartLiveBean liveRoomInfoEntity) {
                        if (mContractView == null) return;
                        // position is captured from the call, so the room info reaches the view
                        // together with the list item it was requested for.
                        mContractView.onLiveRoomInfo(liveRoomInfoEntity, position);
                    }

                    @Override
                    public void complete(String code, String msg, StartLiveBean liveBean) {
                        if (mContractView == null) return;
                        mContractView.dismissLoading();
                    }
                });
    }

    public void queryVodInfo(String memberId, String vodId) {
        Map<String, String> params = new HashMap<>();
        // memberId is optional and is left out when it is null or empty; vodId is always sent.
        if (!TextUtils.isEmpty(memberId)) {
            params.put("memberId", memberId);
        }
        params.put("vodId", vodId);
        // Also calls showLoading without a null check, so it needs an attached view; complete
        // dismisses loading whatever the outcome.
        mContractView.showLoading();
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_GET_VOD_INFO, params, composer,
                new CallbackAdapter<VideoListBean.ListBean>() {
                    @Override
                    public void onSuccess(VideoListBean.ListBean video) {
                        if (mContractView == null) return;
                        mContractView.onVodInfo(video);
                    }

                    @Override
                    public void complete(String code, String msg, VideoListBean.ListBean liveBean) {
                        if (mContractView == null) return;
                        mContractView.dismissLoading();
                    }
                });

    }

    public void queryVodTopicMember(String vodId) {
        Map<String, String> params = new HashMap<>();
        params.put("vodId", vodId);
        // The vodId alone selects the topic and member details, which are forwarded to
        // onVodTopicMember.
        HttpHelper.get(TorreLiaApi.VOD_TOPIC_MEMBER, params, composer,
                new CallbackAdapter<VideoRelateBean>() {
                    @Override
                    public void onSuccess(VideoRelateBean relateBean) {
                        if (mContractView == null) return;
                        mContractView.onVodTopicMember(relateBean);
                    }

                    @Override
                    public void complete(String code, String msg, VideoRelateBean relateBean) {
                        // This complete override only checks the view and does nothing else, and
                        // it makes no super call.
                        if (mContractView == null) return;
                    }
                });
    }

    /**
     * Lets the view set paging directly. For example, updatePage(3, 10) makes the next load-more
     * request page 4 with limit 10, while the next refresh still goes back to page 1.
     */
    public void updatePage(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Reads the ad configuration synchronously from the AdBox singleton; it sends no request and
     * does not touch paging.
     */
    public void getTodayAdByVideo() {
        if (mContractView == null) return;
        mContractView.onAdConfig(AdBox.getInstance().getAdDisplayListBean());
    }

    /**
     * 短视频列表接口 添加可选参数：“排序，筛选，分页，视频vip过滤"
     */
    public void refreshVodVip() {
        page = 1;
        queryVideoVip();
    }
    public void loadMoreVodVip() {
        ++page;
        queryVideoVip();
    }
    /**
     * sortType is always sent, and filter only when it is non-empty. For example, with sortType 2
     * and filter null, the request carries page, limit, memberId and sortType "2".
     */
    private void queryVideoVip(){
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        param.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        param.put("sortType",""+sortType);
        if (!TextUtils.isEmpty(filter)) {
            param.put("filter",filter);
        }
        final int requestPage = page;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/payVod/getPayVodList", param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }


    public void refreshMyPayVideo() {
        page = 1;
        getMyPayVideoList();
    }
    public void loadMoreMyPayVideo() {
        ++page;
        getMyPayVideoList();
    }

    /**
     * Public and does not reset page, so calling it directly repeats the current page instead of
     * refreshing.
     */
    public void getMyPayVideoList(){
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(pageSize));
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_PAY_LIST, param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }

    public void getVideoSearch(SearchVideoParm videoParm){
        // A null videoParm returns at once, with no request and no view callback.
        if(videoParm==null)return;
        Map<String, String> param = new HashMap<>();
        // Paging comes from videoParm's pageNum and pageSize. The shared page field is used only
        // when the result is reported and when an error adjusts it.
        param.put("pageNum",videoParm.getPageNum());
        param.put("pageSize", videoParm.getPageSize());
        param.put("typeId", videoParm.getTypeId());
        param.put("duration",videoParm.getDuration());
        param.put("releaseTime", videoParm.getReleaseTime());
        param.put("range", videoParm.getRange());
        param.put("sort", videoParm.getSort());
        param.put("keyword", videoParm.getKeyword());
        param.put("isPlay", videoParm.getIsPlay());
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/vod/search", param, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onVodeList(videoListBean, page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) return;
                page = onRefreshError(page);
                ToastUtils.showShort(message);
            }
        });
    }


    public void vodPay(String toMemberId, String vodId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("toMemberId", toMemberId);
        params.put("vodId", vodId);
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        // Requires an attached view for the same reason as queryLiveRoomInfo. The payer is the
        // session member and the payee is toMemberId.
        mContractView.showLoading();
        HttpHelper.post(TorreLiaApi.SHORT_VIDEO_PAY, params, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                // position identifies the paid item for the view; loading is cleared in complete,
                // so a failed payment also ends the loading state without a toast.
                mContractView.onPaySuccess(position);
            }

            @Override
            public void complete(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.dismissLoading();

            }
        });
    }

    /**
     * Uses the shared model field. The empty complete override means this upload never dismisses
     * loading, unlike the two try-look uploads below it.
     */
    public void uploadPayPositionSource(String type, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        model.uploadVideoVipPaySource(params, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onPayUpload(position);
            }
            @Override
            public void complete(String code, String msg, Object o) {
            }
        });
    }
    /**
     * payPeasNum is passed exactly as the caller formats it. Success reports position through
     * onTryLook, the same view method that uploadTryLook uses.
     */
    public void uploadTryLookRecord(String vodId, String payPeasNum, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("vodId", vodId);
        params.put("payPeasNum", payPeasNum);
        model.uploadVideoVipTryLookRecord(params, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onTryLook(position);
            }

            @Override
            public void complete(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }
    /**
     * Sends only vodId. It shares onTryLook with uploadTryLookRecord, so the view cannot tell from
     * that callback which upload succeeded; complete dismisses loading in both.
     */
    public void uploadTryLook(String vodId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("vodId", vodId);
        model.uploadVideoVipTryLook(params, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                mContractView.onTryLook(position);
            }

            @Override
            public void complete(String code, String msg, Object o) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }
}

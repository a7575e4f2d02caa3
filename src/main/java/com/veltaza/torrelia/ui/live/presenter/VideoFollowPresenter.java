/*
 * Presenter for paged follow lists: live streams of followed hosts, followed videos and paid
 * videos, plus a study value and a follow count. One page counter is shared by every paged query:
 * refresh methods reset it to 1, load-more methods add 1 before requesting, and each list
 * request's onError subtracts 1, so a failed load-more can be retried at the same page. type
 * chooses which video list refreshVip and loadMoreVip drive, and sortType and filter are read when
 * a request is built, so the setters must run before a refresh. Each callback returns early when
 * mContractView is null.
 */
package com.veltaza.torrelia.ui.live.presenter;

import android.text.TextUtils;

import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.base.list.ListPresenter;
import com.veltaza.torrelia.ui.live.contract.VideoFollowContract;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 视频跟别人关注的接口，一种是关注的老师 另一种是付费视频
 */
public class VideoFollowPresenter extends ListPresenter<VideoFollowContract.IView> implements VideoFollowContract.Presenter {
    /**
     * Sent as limit by every paged request.
     */
    public static final int PAGESIZE = 10;
    private int sortType;
    private String filter;
    private int type;
    private int vodType;
    /**
     * Starts at 1 and is shared by all paged queries, so two lists loading at once would move the
     * same counter.
     */
    private int page = 1;

    @Inject
    public VideoFollowPresenter() {

    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Choosing type 1 also forces vodType to 1, the value queryFollowVideo sends; other types
        // leave vodType unchanged.
        if (type == 1) {
            setVodType(1);
        }
    }

    public int getVodType() {
        return vodType;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    private void queryFollowLive() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(PAGESIZE));
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_LIVE_FOLLOW, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean liveListBean) {
                if (mContractView == null) return;
                mContractView.onFollowLiveList(liveListBean, page);
            }

            @Override
            public void onError(String code, int msgRes, String error) {
                if (mContractView == null) return;
                // Undoes the increment made by loading more; after a failed refresh page becomes
                // 0, and the next load-more then requests page 1 again.
                page--;
                mContractView.onFollowLiveError(error);
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean NewLiveListBean) {
                // Of these queries, only this one dismisses the loading state, and it does so in
                // complete rather than in onSuccess or onError.
                if (mContractView == null) return;
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * 刷新关注直播
     */
    public void refreshFollowLive() {
        page = 1;
        queryFollowLive();
    }

    public void refreshVip() {
        // type 0 reloads paid videos and type 1 followed videos; any other value does nothing, and
        // loadMoreVip branches the same way.
        if (type == 0) {
            refreshVideoVip();
        } else if (type == 1) {
            refreshFollowVideo();
        }
    }

    public void loadMoreVip() {
        if (type == 0) {
            loadMoreVideoVip();
        } else if (type == 1) {
            loadMoreFollowVideo();
        }
    }

    /**
     * 刷新全部关注视频
     */
    public void refreshAllFollowVideo() {
        page = 1;
        // Asks getTypeVodByFollow for vodType "2", whatever the vodType field holds.
        getTypeVodByFollow("2");
    }

    /**
     * 加载更多全部关注视频
     */
    public void loadMoreAllFollowVideo() {
        // Example: after page 3 has loaded, this requests page 4; if that fails, onError sets page
        // back to 3.
        page += 1;
        getTypeVodByFollow("2");
    }
    /**
     * 刷新关注视频
     */
    public void refreshFollowVideo() {
        page = 1;
        queryFollowVideo();
    }

    /**
     * 加载更多关注视频
     */
    public void loadMoreFollowVideo() {
        page += 1;
        queryFollowVideo();
    }

    /**
     * 刷新付费视频
     */
    public void refreshVideoVip() {
        page = 1;
        queryVideoVip();
    }

    /**
     * 加载更多付费视频
     */
    public void loadMoreVideoVip() {
        page += 1;
        queryVideoVip();
    }


    private void queryFollowVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(PAGESIZE));
        map.put("vodType", "" + vodType);
        // Captured so the view is told which page this response belongs to, even if page changes
        // before the reply arrives.
        final int requestPage = page;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/v3/Vod/getTypeVodByFollow", map, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean vipListBean) {
                if (mContractView == null) return;
                // The followed, paid and all-followed lists all report through onFollowVideoList
                // and onFollowVideoError, so the view treats them as one list.
                mContractView.onFollowVideoList(vipListBean, requestPage);
            }

            @Override
            public void onError(String code, int msgRes, String error) {
                if (mContractView == null) return;
                page--;
                mContractView.onFollowVideoError(error);
            }
        });
    }

    private void queryVideoVip() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(PAGESIZE));
        map.put("sortType", "" + sortType);
        // Filter is sent only when non-empty; TextUtils.isEmpty treats null and "" alike, so
        // either one leaves the key out.
        if (!TextUtils.isEmpty(filter)) {
            map.put("filter", filter);
        }
        final int requestPage = page;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/payVod/getPayVodList", map, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean vipListBean) {
                if (mContractView == null) return;
                mContractView.onFollowVideoList(vipListBean, requestPage);
            }

            @Override
            public void onError(String code, int msgRes, String error) {
                if (mContractView == null) return;
                page--;
                mContractView.onFollowVideoError(error);
            }
        });
    }

    /**
     * 获取全部关注
     * @param type
     */
    private void getTypeVodByFollow(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(PAGESIZE));
        map.put("vodType", type);
        if (!TextUtils.isEmpty(filter)) {
            map.put("filter", filter);
        }
        final int requestPage = page;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/vod/getTypeVodByFollow", map, composer, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                if (mContractView == null) return;
                mContractView.onFollowVideoList(videoListBean, requestPage);
            }

            @Override
            public void onError(String code, int msgRes, String error) {
                if (mContractView == null) return;
                page--;
                mContractView.onFollowVideoError(error);
            }
        });
    }


    /**
     * 获取点播学习价值
     */
    public void queryVideoStudyValue() {
        Map<String, String> map = new HashMap<>();
        // Sends the current shared page without resetting it.
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(PAGESIZE));
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/member/getMemberStudyNum", map, composer, new CallbackAdapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (mContractView == null) return;
                mContractView.onStudyValue(s);
            }

            @Override
            public void onError(String code, int msgRes, String error) {
                // Errors go to the base class's default handling rather than to a contract
                // callback.
                handleErrorDefault(error);
            }
        });
    }

    /**
     * 查询关注数
     *
     * @param memberId
     */
    public void queryMemberInfo(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("nickname", "");
        map.put("page", "1");
        // Only the total from the response is used, so page 1 with limit 2 keeps the list payload
        // small while still returning the count.
        map.put("limit", "2");
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/followList", map, composer, new CallbackAdapter<FollowResponse>() {
            @Override
            public void onSuccess(FollowResponse memberBean) {
                if (mContractView == null) return;
                mContractView.onFollowNum(memberBean.getTotal());
            }

            @Override
            public void onError(String code, int msgRes, String error) {
                // A failed count request is dropped; the view receives nothing.
                if (mContractView == null) return;
            }
        });
    }

}

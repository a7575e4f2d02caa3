/*
 * Loads pages of live-room lists, namely followed rooms, recommended or shop rooms, rooms of one
 * category and a newer recommended list. It also loads banners, the details of one room or video,
 * and search results. All list queries share one page counter: refresh methods reset it to 1,
 * load-more methods raise it before sending, and each failure lowers it again. List data goes to
 * the view's onList with that counter, failures go to loadListError, and complete hides the
 * loading indicator. Callbacks return early once the view is detached.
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
import com.veltaza.module_live.mvp.entity.SearchLiveInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveRecommPresenter extends BasePresenter<LiveRecomContract.IView> implements LiveRecomContract.Presenter {

    /**
     * One counter serves every list type and liveSearch, so loading more of a different list type
     * without first calling its refresh method continues from the other type's page.
     */
    private int page = 1;
    /**
     * Sent as limit, or as pageSize in liveSearch, on every paged request.
     */
    public final int pageSize = 20;


    @Inject
    public LiveRecommPresenter() {
    }

    public void refreshFollowList() {
        page = 1;
        queryFollowList();
    }

    public void loadMoreFollowList() {
        // Raised before the request and lowered again in onError; e.g. with page 2, load-more asks
        // for 3, and a failure puts it back to 2 so the next load-more asks for 3 again.
        page++;
        queryFollowList();
    }

    /**
     * 查询关注列表
     */
    private void queryFollowList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        // The page is stored with CacheContainerManager before the request goes out, and onError
        // rolls back only the local counter, not this stored value.
        CacheContainerManager.getInstance().putPageNum(page);
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_LIVE_FOLLOW, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean data) {
                if (mContractView == null) {
                    return;
                }
                // Passes the counter as it stands when the response arrives, together with the
                // list data.
                mContractView.onList(data, page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // After a failed refresh this drops the counter from 1 to 0, so the next load-more
                // requests page 1.
                page--;
                mContractView.loadListError();
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean liveListBean) {
                if (mContractView == null) {
                    return;
                }
                // In these list queries the loading indicator is hidden here rather than in
                // onSuccess or onError.
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * 刷新推荐
     */
    public void refreshRecommondList() {
        page = 1;
        queryRecommondList(0);
    }

    /**
     * 加载推荐列表
     */
    public void loadMoreRecommondList() {
        // Recommended and shop lists both go through queryRecommondList and differ only in the
        // sourceType they send.
        page++;
        queryRecommondList(0);
    }

    /**
     * 刷新电商推荐
     */
    public void refreshShopList() {
        page = 1;
        queryRecommondList(1);
    }

    /**
     * 加载电商列表
     */
    public void loadMoreShopList() {
        page++;
        queryRecommondList(1);
    }

    /**
     * 查询推荐列表
     * sourceType  0 推荐 1 电商
     *
     */
    private void queryRecommondList(final int sourceType) {
        Map<String, String> map = new HashMap<>();
        // memberId is sent only when the login result holds a non-empty one; otherwise the key is
        // left out of the request.
        if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        }
        map.put("sourceType", String.valueOf(sourceType));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        CacheContainerManager.getInstance().putPageNum(page);
        HttpHelper.get(TorreLiaApi.GET_RECOMMONED_LIST, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean data) {
                if (mContractView == null) {
                    return;
                }

                // Both source types reach the view through the same onList call; any other
                // sourceType value reaches no view callback.
                if (sourceType == 0) {
                    mContractView.onList(data, page);

                } else if (sourceType == 1) {
                    mContractView.onList(data, page);

                }
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // Same rollback as the follow list: the counter returns to the page before this
                // request.
                page--;
                mContractView.loadListError();
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean liveListBean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * 刷新分类列表
     */
    public void refreshNormalList(String typeId) {
        page = 1;
        queryNormalList(typeId);
    }

    /**
     * 加载分类列表
     */
    public void loadMoreNormalList(String typeId) {
        // typeId is sent as given, while the page continues from the shared counter regardless of
        // which typeId was last refreshed.
        page++;
        queryNormalList(typeId);
    }


    /**
     * 按分类查询列表
     */
    private void queryNormalList(final String typeId) {
        Map<String, String> map = new HashMap<>();
        // Unlike queryRecommondList, this puts memberId unconditionally, along with a fixed
        // sourceType of "0" next to the category typeId.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        map.put("sourceType", "0");
        map.put("typeId", typeId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        CacheContainerManager.getInstance().putPageNum(page);
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_CLASSIFY_SOCIAL_LIST, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean data) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onList(data, page);

            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                page--;
                mContractView.loadListError();
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean liveListBean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * 刷新推荐
     */
    public void refreshRecommondNewList() {
        page = 1;
        queryRecommondNewList();
    }

    /**
     * 加载推荐列表
     */
    public void loadMoreRecommondNewList() {
        page++;
        queryRecommondNewList();
    }

    /**
     * 查询推荐列表
     */
    private void queryRecommondNewList() {
        Map<String, String> map = new HashMap<>();
        // memberId is put unconditionally, and this request carries no sourceType.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        CacheContainerManager.getInstance().putPageNum(page);
        HttpHelper.get(TorreLiaApi.GET_RECOMMONED_NEW_LIST, map, composer, new CallbackAdapter<NewLiveListBean>() {
            @Override
            public void onSuccess(NewLiveListBean data) {
                if (mContractView == null) {
                    return;
                }

                mContractView.onList(data, page);

            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                page--;
                mContractView.loadListError();
            }

            @Override
            public void complete(String code, String msg, NewLiveListBean liveListBean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
            }
        });
    }

  /**
   * Requests banners with an empty parameter map; on success the list goes to onBannerList.
   */
  public void getBannerList() {

    HttpHelper.get(TorreLiaApi.QUERY_LIVE_BANNER_LIST, new HashMap<>(), composer, new CallbackAdapter<List<BannerEntity>>() {
      @Override
      public void onSuccess(List<BannerEntity> bannerEntities) {
        if (mContractView == null) {
          return;
        }
        mContractView.onBannerList(bannerEntities);
      }

      @Override
      public void onError(String code, int status, String message) {
        super.onError(code, status, message);
        // After the base error handling, a banner failure reloads the recommended list from page
        // 1, which also resets the shared page counter.
        refreshRecommondList();
      }
    });

  }

    /**
     * showLoading runs before any null check, so the view must be attached when this is called.
     */
    public void getLiveInfo(final String roomId) {
        mContractView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.GET_ROOM_INFO, params, composer, new CallbackAdapter<StartLiveBean>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                // Unlike the list queries, a failure here is shown as a short toast of the server
                // message instead of going to loadListError.
                ToastUtils.showShort(message);

            }

            @Override
            public void onSuccess(StartLiveBean liveRoomInfoEntity) {
                if (mContractView == null) {
                    return;
                }
                // The loading indicator is hidden before the room info is delivered; the error
                // path hides it too.
                mContractView.dismissLoading();
                mContractView.onLiveInfo(liveRoomInfoEntity);
            }
        });

    }

    public void getVodInfo(String vodId) {
        mContractView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("vodId", vodId);
        // memberId is put unconditionally here, unlike liveSearch and queryRecommondList.
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_GET_VOD_INFO, params, composer, new CallbackAdapter<VideoListBean.ListBean>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                ToastUtils.showShort(message);

            }

            @Override
            public void onSuccess(VideoListBean.ListBean entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                mContractView.onVodInfo(entity);
            }
        });

    }


    /**
     * Posts a search for queryValue with fixed anchorType, searchRange and sort values of "1",
     * using the keys pageNum and pageSize instead of page and limit.
     */
    public void liveSearch(String queryValue) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            map.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        }
        // Reads the shared counter as it stands without raising it, while onError below still
        // lowers it; e.g. after page 1 has loaded, a failed search leaves the counter at 0.
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("anchorType", "1");
        map.put("searchRange", "1");
        map.put("sort", "1");
        map.put("queryValue", queryValue);
        HttpHelper.post(TorreLiaApi.LIVESEARCH, map, composer, new CallbackAdapter<SearchLiveInfoEntity>() {
            @Override
            public void onSuccess(SearchLiveInfoEntity data) {
                // search results are not passed on to the view
                if (mContractView == null) {
                    return;
                }

            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                page--;
                mContractView.loadListError();
            }

            @Override
            public void complete(String code, String msg, SearchLiveInfoEntity liveListBean) {
                if (mContractView == null) {
                    return;
                }
                // As in the list queries, the loading indicator is hidden in complete.
                mContractView.dismissLoading();
            }
        });
    }
}

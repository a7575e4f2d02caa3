/*
 * Pages through one video's data lists, either the gift contribution ranking or the pay records,
 * and hands each page to the view. setType picks the list. refresh and loadMore set the shared
 * page counter and then branch on type, and the private query methods read that counter into the
 * request. type defaults to 0, the ranking; any value other than 0 or 1 makes refresh and loadMore
 * send nothing.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.presenter.contract.VideoDataDetailContract;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Desc:  视频数据详情 P层
 */
public class VideoDataDetailPresenter extends BasePresenter<VideoDataDetailContract.IView> implements VideoDataDetailContract.Presenter {
    /**
     * Not final and static, so changing it alters the limit sent by every instance.
     */
    public static int PAGESIZE = 20;
    private int page = 1;

    /**
     * 0 selects the gift ranking and 1 the pay records.
     */
    private int type;

    @Inject
    public VideoDataDetailPresenter() {

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 刷新
     */
    public void refresh(String id) {
        this.page = 1;

        if (type == 0) {
            queryVodRankList(id);
        } else if (type == 1) {
            queryVodPayRecord(id);
        }
    }

    /**
     * 加载更多
     */
    public void loadMore(String id) {
        this.page += 1;

        if (type == 0) {
            queryVodRankList(id);
        } else if (type == 1) {
            queryVodPayRecord(id);
        }
    }


    //点播打赏贡献榜
    private void queryVodRankList(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("vodId", id);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));

        HttpHelper.get(TorreLiaApi.QUERY_VIDEO_GIFT_RANK, params, composer, new CallbackAdapter<ContributeListFrgment.Data>() {
            @Override
            public void onSuccess(ContributeListFrgment.Data data) {
                if (mContractView == null) {
                    return;
                }
                // The page given to the view is read from the field when the response arrives, not
                // when the request was sent.
                mContractView.onVodRewardRank(data, page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // Steps the counter back so the next loadMore asks for the failed page again.
                // There is no lower bound here, so a failed refresh leaves it at 0 until the next
                // refresh sets it to 1.
                page -= 1;
                mContractView.onVodRewardRankError(message);
            }
        });
    }

    //点播支付记录
    private void queryVodPayRecord(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("vodId", id);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));

        HttpHelper.get(TorreLiaApi.QUERY_VIDEO_PAY_RECORD, params, composer, new CallbackAdapter<ContributeListFrgment.Data>() {
            @Override
            public void onSuccess(ContributeListFrgment.Data data) {
                if (mContractView == null) {
                    return;
                }
                // The page is read from the field at response time, as in the ranking callback.
                mContractView.onVodPayRecord(data, page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // The same rollback as the ranking request, with no lower bound.
                page -= 1;
                // Pay-record failures go to the same onVodRewardRankError callback as ranking
                // failures.
                mContractView.onVodRewardRankError(message);
            }
        });
    }
}

/*
 * Pages through a live room's member ranking, 20 per page, reporting each page to the ranking
 * view. refreshRank resets the counter to 1, loadMoreRank advances it, and both go through
 * getSocialLiveMemberRanking, which snapshots the page it sends so the response is reported with
 * that number.
 */
package com.veltaza.module_live.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.model.SocialLiveMemberRankingBean;
import com.veltaza.module_live.presenter.contract.SocialLiveMemberRankingContract;

import java.util.HashMap;

import javax.inject.Inject;

public class SocialLiveMemberRankingFrgPresenter extends BasePresenter<SocialLiveMemberRankingContract.IView> implements SocialLiveMemberRankingContract.Presenter {


    public static int PAGESIZE = 20;
    private int page = 1;  //分页

    @Inject
    public SocialLiveMemberRankingFrgPresenter() {
    }


    public void refreshRank(String roomId) {
        this.page = 1;
        getSocialLiveMemberRanking(roomId);
    }

    public void loadMoreRank(String roomId) {
        this.page++;
        getSocialLiveMemberRanking(roomId);
    }

    @Override
    public void getSocialLiveMemberRanking(String roomId) {


        HashMap<String, String> map = new HashMap<>();
        map.put("roomId",roomId);
        map.put("page", String.valueOf(page));
        // Taken right after page is put into the map, so the value sent and the value reported
        // always match.
        final int requestPage = page;
        map.put("limit", String.valueOf(PAGESIZE));

        HttpHelper.get(TorreLiaApi.LIVE_QUERY_ROOM_SOCIAL_LIVE_MEMBER_RANKING, map, composer, new CallbackAdapter<SocialLiveMemberRankingBean>() {
            @Override
            public void onSuccess(SocialLiveMemberRankingBean bean) {
                if (mContractView == null) return;
                // Logs the whole response at error level on each success.
                LogUtils.e("打赏", bean.toString());
                // page is the value sent with this request.
                mContractView.onSocialLiveMemberRankingSuccess(bean, requestPage);

            }

            @Override
            public void onError(String code, int statusCode, String msg) {
                if (mContractView == null) return;
                // Same floor as the member list: a failed load-more from 3 to 4 returns to 3, but
                // page never drops below 1.
                if (page > 1) page--;
                mContractView.onSocialLiveMemberRankingError(msg);

            }
        });


    }

}

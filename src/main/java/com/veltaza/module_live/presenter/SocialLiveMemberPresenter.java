/*
 * Pages through a live room's member list, 20 per page. refreshRank and loadMoreRank set the
 * shared page counter and call getSocialLiveMemberRanking, which sends roomId, page and limit and
 * reports the response together with the page it asked for.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.model.SocialLiveMemberBean;
import com.veltaza.module_live.presenter.contract.SocialLiveMemberContract;

import java.util.HashMap;

import javax.inject.Inject;

public class SocialLiveMemberPresenter extends BasePresenter<SocialLiveMemberContract.IView> implements SocialLiveMemberContract.Presenter {


    /**
     * Public and non-final, so other code can change the page size used by later requests.
     */
    public static int PAGESIZE = 20;
    private int page = 1;  //分页

    @Inject
    public SocialLiveMemberPresenter() {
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
        map.put("roomId", roomId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(PAGESIZE));
        // Captured so a later refresh or load-more changing page cannot alter the page reported
        // with this response.
        final int requestPage = page;

        HttpHelper.get(TorreLiaApi.LIVE_QUERY_ROOM_MEMBER_LIST, map, composer, new CallbackAdapter<SocialLiveMemberBean>() {
            @Override
            public void onSuccess(SocialLiveMemberBean bean) {
                if (mContractView == null) return;

                // The page that was requested is passed on with the response.
                mContractView.onSocialLiveMemberSuccess(bean, requestPage);

            }

            @Override
            public void onError(String code, int statusCode, String msg) {
                if (mContractView == null) return;
                // Rolls back a failed load-more but never below 1: a failed page 2 returns to 1,
                // and a failed refresh stays at 1.
                if (page > 1) page--;
                mContractView.onSocialLiveMemberError(msg);

            }
        });


    }

}

/*
 * Loads a room's sold-goods ranking page by page over HTTP and passes each result or error to the
 * contract view. refreshSoldGoodsRank resets the shared page counter to 1 and
 * loadMoreSoldGoodsRank advances it. Both then call getSoldGoodsRankList, which reads the counter
 * into the request. A failed request steps the counter back, so the next load-more asks for the
 * same page again.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.model.SoldGoodsRankBean;
import com.veltaza.module_live.presenter.contract.SoldGoodsRankContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Desc:  商品销售榜 P层
 */
public class SoldGoodsRankPresenter extends BasePresenter<SoldGoodsRankContract.IView> implements SoldGoodsRankContract.Presenter {
    /**
     * Sent as the limit parameter on every ranking request.
     */
    public static final int PAGESIZE = 20;
    /**
     * 1-based page shared by refresh, load-more and the error callback; it holds the page of the
     * latest request, lowered by one after a failure.
     */
    private int page = 1;

    @Inject
    public SoldGoodsRankPresenter() {

    }

    /**
     * 刷新商品收入榜
     */
    public void refreshSoldGoodsRank(String roomId) {
        this.page = 1;
        getSoldGoodsRankList(roomId);
    }

    /**
     * 加载更多收益榜
     */
    public void loadMoreSoldGoodsRank(String roomId) {
        this.page += 1;
        getSoldGoodsRankList(roomId);
    }

    @Override
    public void getSoldGoodsRankList(String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Captured at send time, so a refresh or load-more that changes the field before the
        // response arrives does not change the page reported for this response.
        final int requestPage = page;
        map.put("page", String.valueOf(requestPage));
        map.put("limit", String.valueOf(PAGESIZE));

        HttpHelper.get(TorreLiaApi.LIVE_QUERY_ROOM_SHOP_LIVE_GOODS_RANKING, map, composer, new CallbackAdapter<SoldGoodsRankBean>() {
            @Override
            public void onSuccess(SoldGoodsRankBean soldGoodsRankBean) {
                if (mContractView == null) {
                    return;
                }
                // The page this request asked for is passed to the view together with the data.
                mContractView.getSoldGoodsRankListSuccess(soldGoodsRankBean, requestPage);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // Undoes the increment from loadMore so a retry repeats the page. The guard keeps
                // it at 1 or above: a failed refresh leaves it at 1, and a failed request for page
                // 3 sets it to 2.
                if (page > 1) page -= 1;
                mContractView.getSoldGoodsRankListError(message);
            }
        });
    }
}

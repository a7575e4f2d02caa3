/*
 * Fetches one page of a room's goods through LiveService and hands the result, or the error
 * message, back to the attached view.
 */
package com.veltaza.torrelia.ui.live.fragment;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_live.api.LiveService;
import com.veltaza.module_live.model.GoodsBean;

import java.util.HashMap;

public class LiveGoodsPresenter extends GmPresenter<LiveGoodsContract.View> implements LiveGoodsContract.Presenter {
    LiveService liveService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class);

    @Override
    public void saveGoods(String shopId, String roomId, String goodsIds) {

    }

    @Override
    public void getGoodsList(String roomId, int pageNum, int limit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNum", pageNum);
        map.put("limit", limit);
        // The transformer turns the response into GoodsBean values, and binding to the view's
        // auto-dispose scope ends the subscription with the view, so neither callback runs after
        // that.
        liveService.getGoodsList(map)
                .compose(ResponseTransformer.<GoodsBean>flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(saleBeans -> {
                    mView.getGoodsListSucc(saleBeans);
                }, throwable -> {
                    mView.errorMsg(throwable.getMessage());
                });
    }
}

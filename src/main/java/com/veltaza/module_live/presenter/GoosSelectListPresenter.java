/*
 * Loads a room's goods list and changes one promoted item's status through the live HTTP API, then
 * reports each result to the attached view. Both calls put their arguments in a parameter map and
 * pass it, with a subscriber, to LiveHttpMethod. Each subscription is registered through
 * addSubscribe. A response counts as success only when its status is 0; otherwise its message goes
 * to the matching error callback.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.presenter.contract.GoodsSelectListFrgContract;

import java.util.HashMap;

public class GoosSelectListPresenter extends BaseMvpPresenter<GoodsSelectListFrgContract.IView> implements GoodsSelectListFrgContract.Presenter {

    @Override
    public void getGoodsList(String roomId, int page, int limit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("page", page);
        map.put("limit", limit);
        // The view may be detached by the time the response arrives, so onNext checks baseView
        // first; a null result reaches neither callback.
        addSubscribe(LiveHttpMethod.getInstance().getGoodsList(new SimpleSubscriber<HttpResult<GoodsBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<GoodsBean> result) {
                super.onNext(result);
                if (baseView == null) {
                    return;
                }
                if (result != null) {
                    if (result.getStatus() == 0) {
                        baseView.goodsListSuccess(result.getData());
                    } else {
                        baseView.goodsListError(result.getMessage());
                    }
                }

            }
        }, map));
    }

    @Override
    public void setGoodsStatus(final String extensionGoodsId, final int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("extensionGoodsId", extensionGoodsId);
        map.put("status", status);
        // The subscriber uses the raw HttpResult type because only the status and message of this
        // response are read.
        addSubscribe(LiveHttpMethod.getInstance().setGoodsStatus(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if (baseView == null) {
                    return;
                }
                if (result != null) {
                    if (result.getStatus() == 0) {
                        // The success callback gets the id and status this method was called with,
                        // captured as final parameters, not values read from the response.
                        baseView.setGoodsStatusSuccess(extensionGoodsId, status);

                    } else {
                        baseView.setGoodsStatusError(result.getMessage());
                    }
                }
            }
        }, map));
    }
}

/*
 * Runs the search screen's three network calls through one shared GoodsService. Each call passes
 * through a ResponseTransformer, is tied to the view through bindAutoDispose before subscribing,
 * and answers on the matching view method. Any failure ends in errorMsg with the throwable's
 * message, which may be null.
 */
package com.veltaza.module_shop.ui.sale_search;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_shop.api.GoodsService;

public class SeleSearchPresenter extends GmPresenter<SeleSearchContract.View> implements SeleSearchContract.Presenter {
    @Override
    public void getKeywordsRecommended() {
        // Asks for eight recommended keywords; this count is fixed here, while the history list
        // size comes from the caller.
        apiService.getKeywordsRecommended(8)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(shopKeywordEntities -> mView.showKeywordsRecommended(shopKeywordEntities), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    @Override
    public void getBuyerHistorySearchHotWordList(int count) {
        apiService.getBuyerHistorySearchHotWordList(count)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(shopKeywordEntities -> mView.showBuyerHistorySearchHotWordList(shopKeywordEntities), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    public void clearBuyerHistorySearchData() {
        // Uses the no-entity transformer since only success is reported; the result itself is
        // never read.
        apiService.clearBuyerHistorySearchData()
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> mView.clearBuyerHistorySearchDataSuc(), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    /**
     * Built when the presenter is constructed, so all calls on one presenter share this service.
     */
    GoodsService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService.class);

}

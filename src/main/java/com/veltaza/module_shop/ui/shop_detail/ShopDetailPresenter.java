/*
 * Issues the shop detail network requests and hands each result or error to the attached view.
 * Each call is a Flowable from GoodsService passed through
 * ResponseTransformer.flowableHandleResult. It is bound to the view with bindAutoDispose, and then
 * routes success to the matching view callback and any throwable's message to errorMsg.
 */
package com.veltaza.module_shop.ui.shop_detail;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_shop.api.GoodsService;

import java.util.HashMap;

public class ShopDetailPresenter extends GmPresenter<ShopDetailContract.View> implements ShopDetailContract.Presenter {

    /**
     * Created once per presenter against the common base URL and shared by all three requests.
     */
    GoodsService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL,GoodsService.class);
    @Override
    public void getShopGoodsList(String shopId, int type, int pageSize,int pageNum) {
        // The map is serialized to JSON as the request body. The same keys go to both endpoints.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shopId);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("type",type);
        // IM login picks the token-bearing endpoint. Otherwise the anonymous list endpoint is used
        // with identical parameters.
        if(EaseImHelper.INSTANCE.isLoggedIn()) {
            apiService.getShopGoodsListToken(convertToJson(params))
                    .compose(ResponseTransformer.flowableHandleResult())
                    .to(mView.bindAutoDispose())
                    .subscribe(
                            bannerBeans -> mView.getShopGoodsListSuccess(bannerBeans),
                            throwable -> mView.errorMsg(throwable.getMessage())
                    );
        }else {
            apiService.getShopGoodsList(convertToJson(params))
                    .compose(ResponseTransformer.flowableHandleResult())
                    .to(mView.bindAutoDispose())
                    .subscribe(
                            bannerBeans -> mView.getShopGoodsListSuccess(bannerBeans),
                            throwable -> mView.errorMsg(throwable.getMessage())
                    );
        }
    }

    /**
     * Takes no parameters and has no login check here. The activity only calls it when the user is
     * logged in.
     */
    public void getCarGoodsTypeCount() {
        apiService.getCarGoodsTypeCount()
                    .compose(ResponseTransformer.flowableHandleResult())
                    .to(mView.bindAutoDispose())
                    .subscribe(
                            bgBean -> mView.getCarGoodsTypeCount(bgBean),
                            throwable -> mView.errorMsg(throwable.getMessage())
                    );
    }

    @Override
    public void shopInfo(String shopId) {
        // The shop id is passed as is, so a null id from the intent reaches the service unchanged.
        apiService.getShopInfo(shopId)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(
                        shopInfo -> mView.shopInfoSuccess(shopInfo),
                        throwable -> mView.errorMsg(throwable.getMessage())
                );
    }
}

/*
 * Queries coupons and recommended goods through a GoodsService built against
 * Constants.HTTP_BASE_URL, with one shared instance created lazily by a holder class. Coupon
 * queries pass their arguments straight to the service. Recommended goods are requested with a
 * JSON body assembled from a string map.
 */
package com.veltaza.module_common.network.method;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.network.service.GoodsService;
import com.veltaza.module_common.utils.HttpRequestBodyUtils;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;
import com.veltaza.module_common.ui.mvp.modle.RecommendGoodsModel;

import java.util.HashMap;
import java.util.List;

/**
 * @描述 商品接口
 */
public class GoodsHttpMethod extends BaseRtHttpMethod {

    GoodsService goodsService;

    private static class CircleHttpMethodHolder {
        private static final GoodsHttpMethod INSTANCE = new GoodsHttpMethod();
    }

    public static GoodsHttpMethod getInstance() {
        return GoodsHttpMethod.CircleHttpMethodHolder.INSTANCE;
    }

    public GoodsHttpMethod() {
        goodsService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService.class);
    }

    //查询优惠卷
    public SimpleSubscriber queryByMemberId(SimpleSubscriber<HttpResult<List<CouponGroupModel>>> subscriber
            , String memberId, String activityCouponsStatus,int pageNum, int pageSize,String  orderBy) {
        // Every argument is forwarded unchanged in the given order; pageNum and pageSize are not
        // checked here.
        tocompose(goodsService.queryByMemberId(memberId,activityCouponsStatus,pageNum,pageSize,orderBy), subscriber);
        return subscriber;
    }

    //查询特推商品
    public SimpleSubscriber getRecommendedGoods(SimpleSubscriber<HttpResult<RecommendGoodsModel>> subscriber
            , String goodsCategoryId, int pageNum, int pageSize) {

        // All values are stored as strings, so the JSON body carries them as text.
        HashMap<String, String> hashMap = new HashMap<>();
        // The index is the current time in milliseconds modulo 20, giving 0 to 19. For example,
        // 1234567 ms gives 7. Two requests for the same page can therefore send different index
        // values.
        hashMap.put("index",String.valueOf(System.currentTimeMillis()%20L));
        hashMap.put("pageNum",String.valueOf(pageNum));
        hashMap.put("pageSize",String.valueOf(pageSize));

        // The map is turned into the request body by HttpRequestBodyUtils before the service call.
        tocompose(goodsService.getRecommendedGoods(HttpRequestBodyUtils.INSTANCE.convertToJson(hashMap)), subscriber);
        return subscriber;
    }


}

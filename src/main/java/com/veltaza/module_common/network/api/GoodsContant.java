package com.veltaza.module_common.network.api;

/**
 * describe:   商品
 *
 */
public class GoodsContant {
    /**
     * 获取用户的优惠券列表
     */
    public static final String QUERYBYMEMBERID = "goods/app/activityCoupons/queryByMemberId";
    /**
     * 获取推荐商品的列表
     */
    public static final String GETRECOMMENDEDGOODS = "product/open-api/productSellerGoods/getRecommendGoodsList";
    /**
     * 查询商品分类列表
     */
    public static final String QUERY_CLASSIFICATION_LIST = "product/open-api/goodsClassification/getClassification";
}

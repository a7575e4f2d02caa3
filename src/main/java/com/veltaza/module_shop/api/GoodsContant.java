/*
 * Endpoint paths for the shop module's network calls, held as compile-time String constants so
 * that Retrofit annotations in GoodsService can use them. Most are relative paths that Retrofit
 * resolves against the client's base URL. URL_QUERY_SHOP_GOODS_LIST, SEARCH_SHOP_BY_KEYWORD and
 * SHOP_SUPPLIER_MEMBER_VISIT instead prepend Constants.HTTP_BASE_URL to form full URLs, and
 * GoodsService references none of those three.
 */
package com.veltaza.module_shop.api;

import com.veltaza.library.net.Constants;

/**
 * Holds only static final fields, so nothing here changes at runtime, and editing a path changes
 * every annotation that names it.
 */
public class GoodsContant {

    /**
     * 获取商品分类
     * /product/open-api/goodsClassification/getChildrenClassification
     */
    public static final String QUERY_CLASSIFICATION = "product/open-api/goodsClassification/getChildrenClassification";

    /**
     * Read through GoodsService.queryClassificationList, which sends its map entries as query
     * parameters.
     */
    public static final String QUERY_CLASSIFICATION_LIST = "goods/open-app/goods/queryClassification";

    /**
     * 获取sale列表
     */
    public static final String QUERY_PLATECFG_LIST = "mall/open-api/mallPlateCfg/getPlateCfgListByPlateId";

    /**
     * 轮播图
     */
    public static final String QUERY_BANNER_LIST = "mall/open-api/banner/bannerList";


    /**
     * Backs GoodsService.getBgUrl, a GET with no parameters that returns a BgBean.
     */
    public static final String QUERY_BG_URL = "mall/open-api/mallPlateCfg/getBgUrl";

    /**
     * 查询商品
     */
    public static final String QUERY_SHOP_GOODS_LIST = "product/open-api/buyer/search/searchGoodsByKeyWord";

    /**
     * Same search path as QUERY_SHOP_GOODS_LIST, but under product/mall instead of
     * product/open-api. Through getShopGoodsListToken and getShopGoodsList, both take a
     * caller-built body and return a GoodsBean.
     */
    public static final String QUERY_SHOP_GOODS_LIST_token = "product/mall/buyer/search/searchGoodsByKeyWord";

    /**
     * 获取我的购物车商品数量
     */
    public static final String QUERY_CAR_GOODS_TYPE_COUNT = "product/mall/app/car/getCarGoodsTypeCount";

    /**
     * 查询商品
     */
    public static final String URL_QUERY_SHOP_GOODS_LIST = Constants.HTTP_BASE_URL + "product/open-api/buyer/search/searchGoodsByKeyWord";

    /**
     * 查询商品
     */
    public static final String QUERY_LIVE_SHOP_GOODS_LIST = "product/mall/app/productSellerGoods/liveShopGoodsList";


    //    查询商铺
    public static final String SEARCH_SHOP_BY_KEYWORD = Constants.HTTP_BASE_URL + "stbz-order/open-api/buyer/search/searchShopByKeyWord";


    // 根据用户主营品类
    public static final String QUERY_PRINCIPAL_CATEGORY_LIST = "product/mall/app/principalCategory/getList";

    // 我开通多少家店
    public static final String QUERY_MYSHOP_LIST = "stbz-order/mall/app/shop/getMyShopList";

    // 详情页 获取店铺信息
    public static final String QUERY_SHOP_INFO = "stbz-order/open-api/shop/shopInfo";

    // 入驻收集埋点
    public static final String SHOP_SUPPLIER_MEMBER_VISIT = Constants.HTTP_BASE_URL + "open/openApi/memberVisit";

    // 开通店铺
    public static final String APPLY_OPEN_SHOP = "stbz-order/mall/app/shop/applyOpenShop";

    //支付成功后的查询的订单状态
    public static final String QUERY_PAY_RESULT = "stbz-order/mall/app/pay/getPayResult";
    //智能匹配加购成功后查询订单
    public static final String ORDER_TOGETHER = "stbz-order/mall/app/order/together/getOrderTogetherByTogetherId";

    //购买意向
    public static final String QUERY_INTENTIONGOODS_LIST = "product/open-api/productSellerGoods/getIntentionGoodsList";

    //智能匹配 输入邀请码
    public static final String INPUT_INVITECODE = "stbz-order/mall/app/orderMember/inputInviteCode";
    //查询订单状态
    public static final String QUERY_ORDER_BASE_STATUS = "stbz-order/mall/app/orderMember/getOrderPayResult";

}

/*
 * Holds relative paths for store, shop, red-packet and shop-opening requests as compile-time
 * string constants that callers inline. They span the product, mall, shop, member and stbz-order
 * services, so the first segment decides which service a call reaches.
 */
package com.veltaza.module_common.network.api;

/**
 * describe:   门店
 *
 */
public class ShopContant {
    /**
     * 获取门店列表
     */
    public static final String SHOP_LIST_URL = "product/mall/app/principalCategory/getList";
    /**
     * Reaches the mall service through open-app, while STORE_DETAILS and GET_STORE_LIST use
     * mall/app.
     */
    public static final String STORE_AUDIT_SHOE = "mall/open-app/store/nearbyShop";
    public static final String STORE_DETAILS = "mall/app/store/queryByStoreDetail";


    /**
     * 获取门店表单详情
     */
    public static final String SHOP_QUERY_BY_SHOP_ID = "shop/open-app/shops/queryByShopsId";

    /**
     * Has a leading '/', unlike the other paths in this class.
     */
    public static final String GET_SHOPS_MEMBERID = "/shop/app/shops/getShopsByMemberId";
    public static final String GET_STORE_LIST = "mall/app/store/queryList";

    /**
     * Lists shops through open-app, alongside the open-app detail path in SHOP_QUERY_BY_SHOP_ID.
     */
    public static final String SHOP_QUERY_LIST = "shop/open-app/shops/queryList";

    /**
     * A store-entry path on the mall service, separate from OPEN_SHOP_URL on stbz-order.
     */
    public static final String SHOP_IN_URL = "mall/app/store/storeEntry";
    /**
     * 获取红包封面
     */
    public static final String GET_REDPACK_COVER = "member/open-app/tRedPacketActivity/getCover";
    /**
     * 获取平台的红包列表
     */
    public static final String GET_SYS_REDPACK_LIST = "member/app/tRedPacketActivity/getSysList";
    /**
     * 抢红包
     */
    public static final String SNATCH = "member/app/tRedPacketActivity/snatch";
    /**
     * 获取红包剩余量
     */
    public static final String GET_SNATCH_NUM = "member/app/tRedPacketActivity/getSnatchNum";
    /**
     * 获取抢红包结果
     */
    public static final String GET_SNATCH_RESULT = "member/app/tRedPacketActivity/getSnatchResult";

    /**
     * 查询是否可以开店铺
     */
    public static final String QUEERY_CAN_OPEN_SHOP = "stbz-order/mall/app/shop/canOpenShop";
    /**
     * Uses shop/app/shops, as do DELETESHOPS and POST_ACTIVITY_SHOPS_PAY, while the can-open and
     * apply paths use stbz-order.
     */
    public static final String QUEERY_CHECK_IS_ACTIVITY = "shop/app/shops/checkIsActivity";
    /**
     * 删除店铺
     */
    public static final String DELETESHOPS = "shop/app/shops/deleteShops";
    public static final String POST_ACTIVITY_SHOPS_PAY = "shop/app/shops/activityShopsPay";
    /**
     * 提交开店申请
     */
    public static final String OPEN_SHOP_URL = "stbz-order/mall/app/shop/applyOpenShop";
    /**
     * The only path on the moneyConfig resource.
     */
    public static final String QUEERY_MONEY_CONFIG = "shop/app/moneyConfig/queryMoneyConfig";

}

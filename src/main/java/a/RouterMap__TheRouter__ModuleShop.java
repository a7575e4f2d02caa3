/*
 * Registers nineteen module_shop screens with TheRouter. ROUTERMAP lists them as a JSON array, and
 * addRoute adds the same nineteen path and class pairs in the same order, so both lists must
 * change together. Every other path is /module_shop/ plus the simple name of its class.
 * ShopInfoActivity and ShopLiveShopGoodsListActivity are the only two paths whose names differ
 * from their classes, so a search by class name misses them.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of module_shop, in the form TheRouter's APT writes (its Gradle plugin, which would
 * register it, is not in this build): addRoute must be called at start-up. ShopInfoActivity is the
 * shop page (ShopDetailActivity) and ShopLiveShopGoodsListActivity the goods chooser
 * (CommodityChooseActivity), the classes that read the extras those paths are given.
 */
public class RouterMap__TheRouter__ModuleShop implements IRouterMapAPT {
    /**
     * Same version value as every route map in this package.
     */
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    /**
     * One object per route, with empty action, description and params. The entries are sorted by
     * path, and addRoute follows the same order.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_shop/BusinessLicenseActivity\",\"className\":\"com.veltaza.module_shop.ui.open_shop_c_business.BusinessLicenseActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/CheckResultActivity\",\"className\":\"com.veltaza.module_shop.ui.open_shop_check_result.CheckResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/CommoditySearchActivity\",\"className\":\"com.veltaza.module_shop.ui.commodity_search.activity.CommoditySearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/InteriorWebViewActivity\",\"className\":\"com.veltaza.module_shop.ui.h5.InteriorWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/MyShopActivity\",\"className\":\"com.veltaza.module_shop.ui.shop_my.MyShopActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/NewYearRedPackActivity\",\"className\":\"com.veltaza.module_shop.ui.red_packet.newYear.NewYearRedPackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/OpenShopCompanyActivity\",\"className\":\"com.veltaza.module_shop.ui.open_shop_c.OpenShopCompanyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/OpenShopPersonActivity\",\"className\":\"com.veltaza.module_shop.ui.open_shop_p.OpenShopPersonActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/PayLoadingActivity\",\"className\":\"com.veltaza.module_shop.ui.pay_loading.PayLoadingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/SaleSearchActivity\",\"className\":\"com.veltaza.module_shop.ui.sale_search.SaleSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopAddressListActivity\",\"className\":\"com.veltaza.module_shop.ui.address.ShopAddressListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopCommoditySearchActivity\",\"className\":\"com.veltaza.module_shop.ui.commodity_search.activity.ShopCommoditySearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopInfoActivity\",\"className\":\"com.veltaza.module_shop.ui.shop_detail.ShopDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopLiveShopGoodsListActivity\",\"className\":\"com.veltaza.module_shop.ui.commodity_choose.CommodityChooseActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopRedPacketDetailActivity\",\"className\":\"com.veltaza.module_shop.ui.red_packet.newYear.ShopRedPacketDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopRedPacketListActivity\",\"className\":\"com.veltaza.module_shop.ui.red_packet.myPacket.ShopRedPacketListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/ShopRedPacketSendActivity\",\"className\":\"com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketSendActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/TransitionActivity\",\"className\":\"com.veltaza.module_shop.ui.red_transition.TransitionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_shop/UpDataShopInfoActivity\",\"className\":\"com.veltaza.module_shop.ui.open_shop_updata.UpDataShopInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Each RouteItem takes the path, the class name and two empty strings, with action and
     * description left blank as in ROUTERMAP.
     */
    public static void addRoute() {
        // The shop-opening screens are spread over sibling packages: open_shop_c_business here,
        // open_shop_check_result next, then open_shop_c and open_shop_p further down, and
        // open_shop_updata for the last route.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/BusinessLicenseActivity", "com.veltaza.module_shop.ui.open_shop_c_business.BusinessLicenseActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/CheckResultActivity", "com.veltaza.module_shop.ui.open_shop_check_result.CheckResultActivity", "", ""));
        // CommoditySearchActivity and ShopCommoditySearchActivity share the
        // commodity_search.activity package but are separate routes and classes.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/CommoditySearchActivity", "com.veltaza.module_shop.ui.commodity_search.activity.CommoditySearchActivity", "", ""));
        // InteriorWebViewActivity lives in module_shop's ui.h5 package, apart from the web view
        // screens registered by module_common's map.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/InteriorWebViewActivity", "com.veltaza.module_shop.ui.h5.InteriorWebViewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/MyShopActivity", "com.veltaza.module_shop.ui.shop_my.MyShopActivity", "", ""));
        // Red packet screens come from three packages: NewYearRedPackActivity and
        // ShopRedPacketDetailActivity in red_packet.newYear, ShopRedPacketListActivity in
        // red_packet.myPacket, and ShopRedPacketSendActivity in red_packet.send.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/NewYearRedPackActivity", "com.veltaza.module_shop.ui.red_packet.newYear.NewYearRedPackActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/OpenShopCompanyActivity", "com.veltaza.module_shop.ui.open_shop_c.OpenShopCompanyActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/OpenShopPersonActivity", "com.veltaza.module_shop.ui.open_shop_p.OpenShopPersonActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/PayLoadingActivity", "com.veltaza.module_shop.ui.pay_loading.PayLoadingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/SaleSearchActivity", "com.veltaza.module_shop.ui.sale_search.SaleSearchActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopAddressListActivity", "com.veltaza.module_shop.ui.address.ShopAddressListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopCommoditySearchActivity", "com.veltaza.module_shop.ui.commodity_search.activity.ShopCommoditySearchActivity", "", ""));
        // Renaming ShopDetailActivity means changing the className here and in ROUTERMAP, while
        // callers keep using the path unchanged.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopInfoActivity", "com.veltaza.module_shop.ui.shop_detail.ShopDetailActivity", "", ""));
        // Likewise, the class behind this path is in ui.commodity_choose. Callers name only the
        // path, so the class can move without touching them, as long as both lists are updated.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopLiveShopGoodsListActivity", "com.veltaza.module_shop.ui.commodity_choose.CommodityChooseActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopRedPacketDetailActivity", "com.veltaza.module_shop.ui.red_packet.newYear.ShopRedPacketDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopRedPacketListActivity", "com.veltaza.module_shop.ui.red_packet.myPacket.ShopRedPacketListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/ShopRedPacketSendActivity", "com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketSendActivity", "", ""));
        // TransitionActivity is in ui.red_transition, outside the red_packet packages above.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/TransitionActivity", "com.veltaza.module_shop.ui.red_transition.TransitionActivity", "", ""));
        // The path keeps the class's own spelling, UpDataShopInfoActivity, so a caller must use
        // that exact case.
        RouteMapKt.addRouteItem(new RouteItem("/module_shop/UpDataShopInfoActivity", "com.veltaza.module_shop.ui.open_shop_updata.UpDataShopInfoActivity", "", ""));
    }
}

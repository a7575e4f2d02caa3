package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of module_circle, in the form TheRouter's APT writes (its Gradle plugin, which would
 * register it, is not in this build): addRoute must be called at start-up. The post and
 * comment-detail screens are reached under the /module_mine group, where their callers look for
 * them.
 */
public class RouterMap__TheRouter__ModuleCircle implements IRouterMapAPT {
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    public static final String ROUTERMAP = "[{\"path\":\"/module_circle/SelectSiteActivity\",\"className\":\"com.veltaza.module_circle.component.site.SelectSiteActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_circle/ShopDetailsActivity\",\"className\":\"com.veltaza.module_circle.component.shop.ShopDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/CommentDetailsActivity\",\"className\":\"com.veltaza.module_circle.component.comment.CommentDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/PostNewsActivity\",\"className\":\"com.veltaza.module_circle.component.news.PostNewsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/module_circle/SelectSiteActivity", "com.veltaza.module_circle.component.site.SelectSiteActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_circle/ShopDetailsActivity", "com.veltaza.module_circle.component.shop.ShopDetailsActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_mine/CommentDetailsActivity", "com.veltaza.module_circle.component.comment.CommentDetailsActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_mine/PostNewsActivity", "com.veltaza.module_circle.component.news.PostNewsActivity", "", ""));
    }
}

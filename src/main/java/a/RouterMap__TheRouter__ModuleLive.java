package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of module_live, in the form TheRouter's APT writes (its Gradle plugin, which would
 * register it, is not in this build): addRoute must be called at start-up. Only the screens of
 * module_live that are in the build are listed.
 */
public class RouterMap__TheRouter__ModuleLive implements IRouterMapAPT {
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    public static final String ROUTERMAP = "[{\"path\":\"/module_live/RelationShipActivity\",\"className\":\"com.veltaza.module_live.activity.RelationShipActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/SearchFollowActivity\",\"className\":\"com.veltaza.module_live.activity.SearchFollowActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/module_live/RelationShipActivity", "com.veltaza.module_live.activity.RelationShipActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/SearchFollowActivity", "com.veltaza.module_live.activity.SearchFollowActivity", "", ""));
    }
}

/*
 * Registers the app module's twelve screen routes with TheRouter, each pairing a path with the
 * fully qualified class it opens. ROUTERMAP holds the same pairs as a JSON array, and addRoute
 * adds them as RouteItems. The pairs become reachable by path once addRoute has run.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of the app (com/veltaza/torrelia), in the form TheRouter's APT writes. InitARouterTask
 * calls addRoute at start-up. /base/BaseMvpActivity (CommonARouterPath.SPLASH_ACTIVITY) restarts
 * the app at the splash screen.
 */
public class RouterMap__TheRouter__App implements IRouterMapAPT {
    /**
     * The TheRouter APT version whose output form this map follows; each route map in this package
     * carries the same value.
     */
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    /**
     * Holds one object per route with path, className, action, description and params, and all
     * twelve leave action, description and params empty. The first three entries come in a
     * different order than in addRoute, but the set of path and class pairs is the same, so a
     * route that is added or removed must be changed in both places.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/app/ShopClusterActivity\",\"className\":\"com.veltaza.torrelia.ui.activity.ShopClusterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/AliyunPlayerLandActivity\",\"className\":\"com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/DebugControlPanelActivity\",\"className\":\"com.veltaza.torrelia.debug.DebugControlPanelActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/live_activity\",\"className\":\"com.veltaza.torrelia.ui.live.play.LivePlayMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/live_list\",\"className\":\"com.veltaza.torrelia.ui.live.activity.LiveChannelActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/shortvideo_activity\",\"className\":\"com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/shortvideo_topic_activity\",\"className\":\"com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/shortvideo_vip_activity\",\"className\":\"com.veltaza.torrelia.ui.live.activity.ShortVideoVIPActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/VideoSearchActivity\",\"className\":\"com.veltaza.torrelia.ui.live.activity.VideoSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/base/BaseMvpActivity\",\"className\":\"com.veltaza.torrelia.base.appstart.SplashActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/base/LiveCaptureActivity\",\"className\":\"com.veltaza.torrelia.ui.live.activity.LiveCaptureActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/base/MainActivity\",\"className\":\"com.veltaza.torrelia.base.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * The two empty strings in each RouteItem match the empty action and description of the
     * route's ROUTERMAP entry.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/app/AliyunPlayerLandActivity", "com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/app/DebugControlPanelActivity", "com.veltaza.torrelia.debug.DebugControlPanelActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/app/ShopClusterActivity", "com.veltaza.torrelia.ui.activity.ShopClusterActivity", "", ""));
        // Here the path name differs from the class it opens: /app/live_activity opens
        // LivePlayMainActivity, and the four lowercase paths after it follow the same pattern.
        RouteMapKt.addRouteItem(new RouteItem("/app/live_activity", "com.veltaza.torrelia.ui.live.play.LivePlayMainActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/app/live_list", "com.veltaza.torrelia.ui.live.activity.LiveChannelActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/app/shortvideo_activity", "com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/app/shortvideo_topic_activity", "com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicActivity", "", ""));
        // The path is in the shortvideo family, but the class is in the app's ui.live.activity
        // package.
        RouteMapKt.addRouteItem(new RouteItem("/app/shortvideo_vip_activity", "com.veltaza.torrelia.ui.live.activity.ShortVideoVIPActivity", "", ""));
        // This path uses the /module_live group but opens a class of the app module, so it is
        // registered here and not by the module_live map.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/VideoSearchActivity", "com.veltaza.torrelia.ui.live.activity.VideoSearchActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/base/BaseMvpActivity", "com.veltaza.torrelia.base.appstart.SplashActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/base/LiveCaptureActivity", "com.veltaza.torrelia.ui.live.activity.LiveCaptureActivity", "", ""));
        // /base/MainActivity opens the app's own base.MainActivity.
        RouteMapKt.addRouteItem(new RouteItem("/base/MainActivity", "com.veltaza.torrelia.base.MainActivity", "", ""));
    }
}

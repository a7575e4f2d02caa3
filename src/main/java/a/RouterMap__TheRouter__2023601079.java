/*
 * Registers a single route with TheRouter's route table, mapping a path to an activity class name
 * with empty action and description.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__2023601079 implements IRouterMapAPT {
    public static final String THEROUTER_APT_VERSION = "1.1.3";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.3.";

    /**
     * Holds the same single route as addRoute, written as a JSON array whose entry has an empty
     * params object.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_history/WatchMultiRetweetActivity\",\"className\":\"com.torrelia.history_messsage.ui.WatchMultiRetweetActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteItem routeItem = new RouteItem("/module_history/WatchMultiRetweetActivity", "com.torrelia.history_messsage.ui.WatchMultiRetweetActivity", "", "");
        RouteMapKt.addRouteItem(routeItem);
    }
}

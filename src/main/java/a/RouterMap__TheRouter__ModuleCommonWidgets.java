package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of module_common's capture screen, in the form TheRouter's APT writes (its Gradle
 * plugin, which would register it, is not in this build): addRoute must be called at start-up.
 */
public class RouterMap__TheRouter__ModuleCommonWidgets implements IRouterMapAPT {
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    public static final String ROUTERMAP = "[{\"path\":\"/module_common/CameraActivity\",\"className\":\"com.veltaza.module_common.view.subview.CameraActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/module_common/CameraActivity", "com.veltaza.module_common.view.subview.CameraActivity", "", ""));
    }
}

/*
 * Registers module_login's screens with TheRouter: ROUTERMAP holds eight routes as JSON, and
 * addRoute adds the same eight in the same order. Two paths lead to one class, FastLoginActivity,
 * so navigating to either /module_login/FastLoginActivity or /view/LoginActivity opens the same
 * screen.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of module_login, in the form TheRouter's APT writes (its Gradle plugin, which would
 * register it, is not in this build): addRoute must be called at start-up.
 * /module_login/CheckPasswordActivity names the pay password check screen, CheckPayPasswordActivity.
 */
public class RouterMap__TheRouter__ModuleLogin implements IRouterMapAPT {
    /**
     * Same version value as the other route maps in this package.
     */
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    /**
     * Eight JSON entries, each with empty action, description and params. The class name, not the
     * path, decides which screen opens.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_login/CheckPasswordActivity\",\"className\":\"com.veltaza.module_login.view.subview.CheckPayPasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/FastLoginActivity\",\"className\":\"com.veltaza.module_login.view.subview.FastLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/LoginAccountActivity\",\"className\":\"com.veltaza.module_login.view.LoginAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/LoginMessageActivity\",\"className\":\"com.veltaza.module_login.view.LoginMessageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/RegisterActivity\",\"className\":\"com.veltaza.module_login.view.RegisterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/RetrievePasswordActivity\",\"className\":\"com.veltaza.module_login.view.subview.RetrievePasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/UpdatePasswordActivity\",\"className\":\"com.veltaza.module_login.view.subview.UpdatePasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/view/LoginActivity\",\"className\":\"com.veltaza.module_login.view.subview.FastLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Adds the eight RouteItems; the last two empty arguments of each match the empty action and
     * description in ROUTERMAP.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/module_login/CheckPasswordActivity", "com.veltaza.module_login.view.subview.CheckPayPasswordActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_login/FastLoginActivity", "com.veltaza.module_login.view.subview.FastLoginActivity", "", ""));
        // LoginAccountActivity, LoginMessageActivity and RegisterActivity are in
        // module_login.view, while the other classes are in view.subview.
        RouteMapKt.addRouteItem(new RouteItem("/module_login/LoginAccountActivity", "com.veltaza.module_login.view.LoginAccountActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_login/LoginMessageActivity", "com.veltaza.module_login.view.LoginMessageActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_login/RegisterActivity", "com.veltaza.module_login.view.RegisterActivity", "", ""));
        // RetrievePasswordActivity and UpdatePasswordActivity are separate screens from the pay
        // password check registered first.
        RouteMapKt.addRouteItem(new RouteItem("/module_login/RetrievePasswordActivity", "com.veltaza.module_login.view.subview.RetrievePasswordActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_login/UpdatePasswordActivity", "com.veltaza.module_login.view.subview.UpdatePasswordActivity", "", ""));
        // This is the second path to FastLoginActivity, outside the /module_login group. Removing
        // either line leaves callers of that path without a route, while the other path keeps
        // working.
        RouteMapKt.addRouteItem(new RouteItem("/view/LoginActivity", "com.veltaza.module_login.view.subview.FastLoginActivity", "", ""));
    }
}

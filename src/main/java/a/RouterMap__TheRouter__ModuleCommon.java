/*
 * Registers nine module_common screens with TheRouter. ROUTERMAP lists them as JSON path and class
 * pairs, and addRoute adds the same nine, in the same order, as RouteItems. Every path here is
 * /module_common/ followed by the simple name of the class it opens, so a caller can derive the
 * class from the path.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Route map of module_common, in the form TheRouter's APT writes (its Gradle plugin, which would
 * register it, is not in this build): addRoute must be called at start-up. A route whose class is
 * not in the build yet fails when navigated to, as an unknown route would.
 */
public class RouterMap__TheRouter__ModuleCommon implements IRouterMapAPT {
    /**
     * Matches the version constant of the other route maps in this package.
     */
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    /**
     * A JSON array of the nine routes; each entry's action, description and params are empty, like
     * the empty strings passed to RouteItem in addRoute.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_common/AliyunVideoPlayerActivity\",\"className\":\"com.veltaza.module_common.ui.activity.AliyunVideoPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/ExternalWebViewActivity\",\"className\":\"com.veltaza.module_common.ui.ExternalWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/MyWebViewActivity\",\"className\":\"com.veltaza.module_common.view.web.MyWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/PicturePreviewActivity\",\"className\":\"com.veltaza.module_common.ui.activity.pic.PicturePreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/PreviewImgViewActivity\",\"className\":\"com.veltaza.module_common.view.subview.PreviewImgViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/PublishDynamicActivity\",\"className\":\"com.veltaza.module_common.view.subview.PublishDynamicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/SMSCodeActivity\",\"className\":\"com.veltaza.module_common.ui.activity.SMSCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/ScanQRCodeActivity\",\"className\":\"com.veltaza.module_common.ui.qrcode.ScanQRCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/WhoCanSeeActivity\",\"className\":\"com.veltaza.module_common.view.subview.WhoCanSeeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Adds one RouteItem per screen. A route must be added here and in ROUTERMAP together to keep
     * the two lists equal.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/module_common/AliyunVideoPlayerActivity", "com.veltaza.module_common.ui.activity.AliyunVideoPlayerActivity", "", ""));
        // This class sits directly in module_common.ui, unlike the ui.activity and view packages
        // of its neighbours.
        RouteMapKt.addRouteItem(new RouteItem("/module_common/ExternalWebViewActivity", "com.veltaza.module_common.ui.ExternalWebViewActivity", "", ""));
        // MyWebViewActivity is in view.web, a separate package from ExternalWebViewActivity above.
        RouteMapKt.addRouteItem(new RouteItem("/module_common/MyWebViewActivity", "com.veltaza.module_common.view.web.MyWebViewActivity", "", ""));
        // These are two different picture screens: PicturePreviewActivity in ui.activity.pic and
        // PreviewImgViewActivity in view.subview are distinct classes behind distinct paths.
        RouteMapKt.addRouteItem(new RouteItem("/module_common/PicturePreviewActivity", "com.veltaza.module_common.ui.activity.pic.PicturePreviewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_common/PreviewImgViewActivity", "com.veltaza.module_common.view.subview.PreviewImgViewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_common/PublishDynamicActivity", "com.veltaza.module_common.view.subview.PublishDynamicActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_common/SMSCodeActivity", "com.veltaza.module_common.ui.activity.SMSCodeActivity", "", ""));
        // ScanQRCodeActivity is in its own ui.qrcode package.
        RouteMapKt.addRouteItem(new RouteItem("/module_common/ScanQRCodeActivity", "com.veltaza.module_common.ui.qrcode.ScanQRCodeActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_common/WhoCanSeeActivity", "com.veltaza.module_common.view.subview.WhoCanSeeActivity", "", ""));
    }
}

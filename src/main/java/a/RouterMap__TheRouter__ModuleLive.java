/*
 * Registers sixteen module_live screens with TheRouter. ROUTERMAP carries them as a JSON array,
 * and addRoute adds the same sixteen path and class pairs in the same order, so the two must stay
 * in step when a route changes. Each path is /module_live/ plus the simple class name. The app
 * module's map also registers /module_live/VideoSearchActivity, which points at an app class, so
 * two maps share this group.
 */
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
    /**
     * Same version string as every other route map in this package.
     */
    public static final String THEROUTER_APT_VERSION = "1.1.3";

    /**
     * One JSON object per route; action, description and params are empty for each of the sixteen.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_live/RelationShipActivity\",\"className\":\"com.veltaza.module_live.activity.RelationShipActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/SearchFollowActivity\",\"className\":\"com.veltaza.module_live.activity.SearchFollowActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/LivePayResultActivity\",\"className\":\"com.veltaza.module_live.activity.LivePayResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/LiveShopDetailActivity\",\"className\":\"com.veltaza.module_live.activity.LiveShopDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/LiveSocialDetailActivity\",\"className\":\"com.veltaza.module_live.activity.LiveSocialDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/MineLiveCenterActivity\",\"className\":\"com.veltaza.module_live.activity.MineLiveCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/MineVideoCenterActivity\",\"className\":\"com.veltaza.module_live.activity.MineVideoCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/OtherLiveCenterActivity\",\"className\":\"com.veltaza.module_live.activity.OtherLiveCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/PlaybackPayActivity\",\"className\":\"com.veltaza.module_live.activity.PlaybackPayActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/ShortVideoPermissionActivity\",\"className\":\"com.veltaza.module_live.activity.ShortVideoPermissionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AddAlbumActivity\",\"className\":\"com.veltaza.module_live.activity.album.AddAlbumActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AddVideoAlbumActivity\",\"className\":\"com.veltaza.module_live.activity.album.AddVideoAlbumActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AlbumDetailsActivity\",\"className\":\"com.veltaza.module_live.activity.album.AlbumDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/ManageAlbumActivity\",\"className\":\"com.veltaza.module_live.activity.album.ManageAlbumActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/MyAlbumActivity\",\"className\":\"com.veltaza.module_live.activity.album.MyAlbumActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/LiveVideoPlayerActivity\",\"className\":\"com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Each call passes the path, the class name and two empty strings, mirroring the empty action
     * and description in ROUTERMAP.
     */
    public static void addRoute() {
        // The first ten classes sit directly in module_live.activity. From AddAlbumActivity on,
        // the album screens are in activity.album, and the last route's class is in mvp.activity.
        // A class moved between these packages needs its className changed here and in ROUTERMAP.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/RelationShipActivity", "com.veltaza.module_live.activity.RelationShipActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/SearchFollowActivity", "com.veltaza.module_live.activity.SearchFollowActivity", "", ""));
        // The two pay screens are registered apart: LivePayResultActivity here and
        // PlaybackPayActivity further down, both in module_live.activity.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/LivePayResultActivity", "com.veltaza.module_live.activity.LivePayResultActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/LiveShopDetailActivity", "com.veltaza.module_live.activity.LiveShopDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/LiveSocialDetailActivity", "com.veltaza.module_live.activity.LiveSocialDetailActivity", "", ""));
        // MineLiveCenterActivity, MineVideoCenterActivity and OtherLiveCenterActivity are three
        // separate routes, each opening its own class.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/MineLiveCenterActivity", "com.veltaza.module_live.activity.MineLiveCenterActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/MineVideoCenterActivity", "com.veltaza.module_live.activity.MineVideoCenterActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/OtherLiveCenterActivity", "com.veltaza.module_live.activity.OtherLiveCenterActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/PlaybackPayActivity", "com.veltaza.module_live.activity.PlaybackPayActivity", "", ""));
        // ShortVideoPermissionActivity belongs to module_live, even though the short-video
        // playback screens are registered by the app's map.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/ShortVideoPermissionActivity", "com.veltaza.module_live.activity.ShortVideoPermissionActivity", "", ""));
        // Album routes: AddAlbumActivity and AddVideoAlbumActivity are different classes, as are
        // ManageAlbumActivity, AlbumDetailsActivity and MyAlbumActivity. Each path maps one to one
        // onto a class name.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/AddAlbumActivity", "com.veltaza.module_live.activity.album.AddAlbumActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/AddVideoAlbumActivity", "com.veltaza.module_live.activity.album.AddVideoAlbumActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/AlbumDetailsActivity", "com.veltaza.module_live.activity.album.AlbumDetailsActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/ManageAlbumActivity", "com.veltaza.module_live.activity.album.ManageAlbumActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/module_live/MyAlbumActivity", "com.veltaza.module_live.activity.album.MyAlbumActivity", "", ""));
        // The only class here from module_live.mvp.activity; its path still follows the
        // /module_live/ plus simple name form.
        RouteMapKt.addRouteItem(new RouteItem("/module_live/LiveVideoPlayerActivity", "com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity", "", ""));
    }
}

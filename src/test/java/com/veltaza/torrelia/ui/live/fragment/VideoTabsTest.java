/*
 * Robolectric tests that start the app as a signed-in member would, going through the splash
 * screen into MainActivity against a stub server seeded per test, then drive the home tab's video
 * and live pages. openHome signs in, logs into chat, clears the application's view-model store,
 * seeds the signed video-credentials path, runs the splash and builds MainActivity from the intent
 * it started. It then waits until the requested page under LiveMainFragment has a view. Every wait
 * goes through until, which steps the paused main looper with a bounded number of rounds. The
 * other helpers read list rows, tip dialogs, shown texts and toasts from the view tree. The main
 * field holds the activity so tests can stop it before building the next screen, and signOut
 * clears chat and session state after each test.
 */
package com.veltaza.torrelia.ui.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.constants.ARouterInfo;
import com.therouter.TheRouter;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.activity.MineVideoCenterActivity;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_live.model.VideoVipAuthorBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.DatabaseManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadManager;
import com.veltaza.torrelia.aliyun_player.common.net.UrlSignUtils;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.base.appstart.SplashActivity;
import com.veltaza.torrelia.ui.activity.CityLocationActivityTest;
import com.veltaza.torrelia.ui.live.activity.VideoSearchActivity;
import com.veltaza.torrelia.ui.live.fragment.vip.VideoVipAuthorFragment;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.torrelia.ui.shortvideo.play.AliyunListPlayerView;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainActivity;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

// The home tab's video pages (recommended feed, people I follow, paid videos) as the
// main screen holds them, a paid video bought with beans, and an author's video opened from the
// author list.
@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {
    /**
     * Stub backend for the app's requests; each test seeds the endpoints its screens call before
     * opening them.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * The application is used for the view-model store, chat init, granted permissions, started
     * activities and shown toasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openHome; tests that open another screen pause and stop it first.
     */
    private ActivityController<MainActivity> main;

    @After
    public void signOut() {
        // Runs after each test so the next openHome finds no chat login or session left over.
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    /**
     * A paid video row: isPayVod 1 and peasDoorsill 50, the 50 beans the purchase test's confirm
     * tip asks for. Title 片 plus id gives 片v5 for v5, and the feed shows nickName with a leading
     * @.
     */
    private static Map<String, Object> video(String id, String nickName) {
        return Map.of("vodId", id, "title", "片" + id, "nickName", nickName, "vodUrl", "https://vod.example/" + id + ".mp4",
                "memberId", "20001", "isPayVod", 1, "peasDoorsill", 50);
    }

    /** Runs the main looper with its clock moving until done holds (about 5 s at most). */
    private static void until(BooleanSupplier done) {
        // At most 100 rounds of 50 ms virtual time and a 10 ms real sleep. When the rounds run out
        // it returns without failing, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The app's start for a signed-in member (server and chat); answers the home tab's page of the given class. */
    private <T extends Fragment> T openHome(Class<T> page) throws InterruptedException {
        // Cleared first so sign-in starts from no session; member then supplies the chat account
        // and token for the chat login.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000141");
        TorreliaLoginResult member = Session.INSTANCE.getLoginResult();
        EaseImHelper.INSTANCE.init(app);
        EMClient.getInstance().loginWithToken(member.accid, member.easemobToken, null);
        SharedPreferencesUtil.getInstance().put("is_first_guide", false);
        ((ViewModelStoreOwner) app).getViewModelStore().clear();
        // The path is built with the same UrlSignUtils the app uses, so the seed matches the path
        // the app requests.
        server.backend().seed("vod/stsAuth/get/" + UrlSignUtils.mNo + "/" + UrlSignUtils.getSign(UrlSignUtils.mKey), Map.of(
                "accessKeyId", "ak", "accessKeySecret", "sk", "securityToken", "st", "expiration", "2030-01-01T00:00:00Z"));

        // Idling 150 ms lets the splash start its next activity, and getNextStartedActivity hands
        // over that intent to build MainActivity.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // A list rather than a plain local, because the lambda may only capture effectively final
        // variables; the isEmpty check keeps the first match.
        List<T> found = new ArrayList<>();
        until(() -> {
            for (Fragment home : main.get().getSupportFragmentManager().getFragments()) {
                // Only children of LiveMainFragment that already have a view count, so the
                // returned page is ready to be queried.
                if (home instanceof LiveMainFragment) for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (f.getClass() == page && f.getView() != null && found.isEmpty()) found.add(page.cast(f));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The nick names the vertical feed's first pages show once it holds at least n videos. */
    private static List<String> feed(Fragment page, int n) {
        // The player view's inner list, whose adapter holds one row per video.
        RecyclerView rv = ((AliyunListPlayerView) page.requireView().findViewById(R.id.list_player_view)).getListPlayerRecyclerView();
        until(() -> rv.getAdapter().getItemCount() >= n);
        List<String> out = new ArrayList<>();
        // Holders are created and bound by hand for each position rather than taken from the
        // laid-out list, so rows that are not on screen can be read too.
        for (int i = 0; i < n; i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(R.id.tv_nickname)).getText().toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Fragment page, int rvId) {
        // Unchecked cast: the element type is whatever the caller assigns the result to.
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) ((RecyclerView) page.requireView().findViewById(rvId)).getAdapter();
        // Waits for exactly two rows, the count every caller seeds. With any other count the wait
        // runs out and the data is returned as it is.
        until(() -> adapter.getData().size() == 2);
        return adapter.getData();
    }

    /** Nine followed rooms live show in the follow page's header with one more-tile after them, not two. */
    @Test
    public void nineFollowedRoomsShowWithOneMoreTile() throws Exception {
        List<Map<String, Object>> rooms = new ArrayList<>();
        // Nine live rooms, r1 to r9. The header is expected to hold 10 items: the nine rooms and
        // one more tile.
        for (int i = 1; i <= 9; i++) rooms.add(Map.of("roomId", "r" + i, "memberId", "2000" + i, "nickName", "主播" + i));
        server.backend().seed("webcast/app/room/getLiveByFollow", Map.of("lastPage", 1, "data", rooms));
        VideoFollowFragment follow = openHome(VideoFollowFragment.class);
        RecyclerView header = follow.requireView().findViewById(R.id.ll_types).findViewById(R.id.recyclerView);
        // Waiting for at least 10 and then asserting exactly 10 catches a second more tile, which
        // would give 11.
        until(() -> header.getAdapter() != null && header.getAdapter().getItemCount() >= 10);
        assertEquals(10, header.getAdapter().getItemCount());
    }

    /** A paid video changed on the player screen shows its new values in the paid list. */
    @Test
    public void aVideoChangedOnThePlayerShowsChangedInThePaidList() throws Exception {
        server.backend().seed("live/app/payVod/getPayVodList", Map.of("data", List.of(video("v5", "阿海"), video("v6", "小夜"))));
        VideoVIPFragment vip = openHome(VideoVIPFragment.class);
        VideoVIPSubFragment latest = null;
        for (Fragment f : vip.getChildFragmentManager().getFragments()) {
            // Only the sub page whose arguments hold sortType 0 is read; other sub pages are
            // skipped.
            if (f instanceof VideoVIPSubFragment && f.requireArguments().getInt("sortType") == 0) latest = (VideoVIPSubFragment) f;
        }
        List<VideoListBean.ListBean> videos = rows(latest, R.id.recyclerView);
        VideoListBean.ListBean watched = videos.get(0);
        // Laid out so findViewHolderForAdapterPosition can return rows.
        RecyclerView rv = CityLocationActivityTest.laidOut(latest.requireView().findViewById(R.id.recyclerView));
        // Header views take the first adapter positions, so the first video sits at position
        // header, not 0.
        int header = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        // The seed carries no lookNum, and the row shows 0.
        assertEquals("0", ((TextView) rv.findViewHolderForAdapterPosition(header).itemView.findViewById(R.id.tv_look_num)).getText().toString());

        // A new bean with the watched video's id and title and lookNum 1, posted on the default
        // EventBus. The list is expected to update its row with that id.
        VideoListBean.ListBean changed = new VideoListBean.ListBean();
        changed.setVodId(watched.getVodId());
        changed.setTitle(watched.getTitle());
        changed.setLookNum(1);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.veltaza.module_common.event.ShortVideoItemChangeEvent(changed));
        // Laid out again so the changed row is rebound before it is read.
        CityLocationActivityTest.laidOut(rv);
        assertEquals("1", ((TextView) rv.findViewHolderForAdapterPosition(header).itemView.findViewById(R.id.tv_look_num)).getText().toString());
    }

    /** The search's way in: a tap where the home tab shows its search icon reaches the icon, above the video pager, and opens the search. */
    @Test
    public void theSearchIconOverThePagerOpensTheSearch() throws Exception {
        // The home fragment is the feed page's parent and holds the search icon and the pager.
        Fragment home = openHome(ShortVideoMainFragment.class).getParentFragment();
        View search = home.requireView().findViewById(R.id.iv_search);
        int[] at = new int[2];
        search.getLocationInWindow(at);
        // The centre of the search icon in window coordinates.
        float x = at[0] + search.getWidth() / 2f, y = at[1] + search.getHeight() / 2f;
        View window = main.get().getWindow().getDecorView();
        // The events go to the decor view, so normal touch dispatch decides which view under that
        // point gets them. Here it is expected to be the icon rather than the pager.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(VideoSearchActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }

    /** The header's titles (TabControlUtils' worded images): a tap where a title shows turns the pager to its page. */
    @Test
    public void aTapOnAHeaderTitleTurnsToItsPage() throws Exception {
        Fragment home = openHome(ShortVideoMainFragment.class).getParentFragment();
        // The children of llTabControl are expected to be the titles in pager order, so child 1
        // selects page 1 and child 3 selects page 3.
        android.view.ViewGroup titles = home.requireView().findViewById(R.id.llTabControl);
        androidx.viewpager.widget.ViewPager pages = home.requireView().findViewById(R.id.vp);
        LoginFlow.tapOn(titles.getChildAt(1)); // 付费视频
        assertEquals(1, pages.getCurrentItem());
        LoginFlow.tapOn(titles.getChildAt(3)); // 直播
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void theRecommendedFeedShowsTheHotVideos() throws Exception {
        // Two hot videos whose nick names the feed is expected to show with a leading @.
        server.backend().seed("live/open-app/v3/Vod/getVodHostList", Map.of("data", List.of(video("v3", "山人"), video("v4", "雪人"))));
        ShortVideoMainFragment feed = openHome(ShortVideoMainFragment.class);
        // the feed asks for the next page as soon as it nears its end; the server repeats the seed
        assertEquals(List.of("@山人", "@雪人"), feed(feed, 2));
    }

    @Test
    public void theFollowTabShowsTheVideosOfPeopleIFollow() throws Exception {
        server.backend().seed("live/app/vod/getTypeVodByFollow", Map.of("data", List.of(video("v1", "阿海"), video("v2", "小夜"))));
        VideoFollowFragment follow = openHome(VideoFollowFragment.class);
        // The follow page's inner page may get its view later than the follow page does, so it is
        // awaited before the feed is read.
        until(() -> follow.getSubAllFragment().getView() != null);
        assertEquals(List.of("@阿海", "@小夜"), feed(follow.getSubAllFragment(), 2));
    }

    @Test
    public void paidVideosAreListedAndBoughtWithBeans() throws Exception {
        server.backend().seed("live/app/payVod/getPayVodListGroupByMember", Map.of("data", List.of(
                Map.of("memberId", "20001", "nickName", "阿海"), Map.of("memberId", "20002", "nickName", "小夜"))));
        server.backend().seed("live/app/payVod/getPayVodList", Map.of("data", List.of(video("v5", "阿海"), video("v6", "小夜"))));
        // A balance of 10 beans, below the 50 each seeded video costs.
        server.backend().seed("member/app/tMemberPeas/getSum", Map.of("sum", "10"));
        VideoVIPFragment vip = openHome(VideoVIPFragment.class);
        VideoVipAuthorFragment authors = null;
        VideoVIPSubFragment latest = null;
        for (Fragment f : vip.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoVipAuthorFragment) authors = (VideoVipAuthorFragment) f;
            if (f instanceof VideoVIPSubFragment && f.requireArguments().getInt("sortType") == 0) latest = (VideoVIPSubFragment) f;
        }
        // The second author row carries the second seeded author.
        assertEquals("小夜", ((VideoVipAuthorBean) rows(authors, R.id.rvVideo).get(1)).getNickName());
        // the new member has studied nothing yet
        TextView study = ((BaseQuickAdapter<?, ?>) ((RecyclerView) authors.requireView().findViewById(R.id.rvVideo)).getAdapter())
                .getHeaderLayout().findViewById(R.id.tv_study_value);
        assertEquals("我的学习值：0", study.getText().toString());
        // Rows from the sortType 0 list, whose first entry is the first seeded video.
        List<VideoListBean.ListBean> videos = rows(latest, R.id.recyclerView);
        assertEquals("片v5", videos.get(0).getTitle());

        RecyclerView rv = CityLocationActivityTest.laidOut(latest.requireView().findViewById(R.id.recyclerView));
        int header = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        // The first video sits after the header views; tapping it starts the player with
        // KEY_VIDEO_TYPE 12.
        rv.findViewHolderForAdapterPosition(header).itemView.performClick();
        Intent play = LoginFlow.nextStarted();
        assertEquals(ShortVideoMainActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(12, play.getIntExtra(ARouterInfo.KEY_VIDEO_TYPE, 0));
        // Robolectric does not run the started intent by itself. MainActivity is paused and
        // stopped, and the player activity is then built from play by hand.
        main.pause().stop();

        // 10 beans for a 50-bean video: the top-up notice, nothing paid, nothing opened
        ShortVideoMainActivity screen = Robolectric.buildActivity(ShortVideoMainActivity.class, play).setup().get();
        // The player fragment sits in layout_container.
        ShortVideoMainFragment player = (ShortVideoMainFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // Waits until the player's list holds both videos; their names are not checked here.
        feed(player, 2);
        screen.findViewById(R.id.rl_pay).performClick();
        // The confirm tip names the 50-bean price from peasDoorsill. With only 10 beans,
        // confirming brings up the shortage tip, which is then cancelled.
        tip(player, R.id.tv_title, "确定支付50秒豆观看完整视频吗？").findViewById(R.id.btn_next).performClick();
        tip(player, R.id.tv_message, "您的秒豆不足，无法完成支付").findViewById(R.id.btn_cancle).performClick();
        // No payVod request and no started activity: the shortage stops the purchase before any
        // request goes out.
        assertNull(server.backend().lastPosted("member/app/tMemberPeas/payVod"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // with 100 beans the confirmed payment goes out for the video shown
        server.backend().seed("member/app/tMemberPeas/getSum", Map.of("sum", "100"));
        // getSum now answers 100, and doGetMyWallet is called directly so the player takes in the
        // new balance.
        player.doGetMyWallet();
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); } // the balance comes in; taps 500 ms apart
        screen.findViewById(R.id.rl_pay).performClick();
        tip(player, R.id.tv_title, "确定支付50秒豆观看完整视频吗？").findViewById(R.id.btn_next).performClick();
        // The payment request is awaited and must name v5, the first video the player shows.
        until(() -> server.backend().lastPosted("member/app/tMemberPeas/payVod") != null);
        assertEquals("v5", server.backend().lastPosted("member/app/tMemberPeas/payVod").get("vodId"));
        // The success toast is awaited, then checked.
        until(() -> toasts().contains("支付成功"));
        assertTrue(toasts().contains("支付成功"));
    }

    @Test
    public void anAuthorsVideoOpensThePlayerWithTheAuthorsVideos() throws Exception {
        server.backend().seed("member/app/member/getMemberStudyNum", "12");
        // The first author carries videoNum 2 and two videos of its own in vodList; the second
        // author has none.
        server.backend().seed("live/app/payVod/getPayVodListGroupByMember", Map.of("data", List.of(
                Map.of("memberId", "20001", "nickName", "阿海", "videoNum", 2, "vodList", List.of(video("v5", "阿海"), video("v6", "阿海"))),
                Map.of("memberId", "20002", "nickName", "小夜"))));
        VideoVIPFragment vip = openHome(VideoVIPFragment.class);
        Fragment authors = vip.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoVipAuthorFragment).findFirst().get();
        rows(authors, R.id.rvVideo);
        RecyclerView list = CityLocationActivityTest.laidOut(authors.requireView().findViewById(R.id.rvVideo));
        int header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        // Each author row holds a nested list, rv, of that author's video cards.
        RecyclerView cards = list.findViewHolderForAdapterPosition(header).itemView.findViewById(R.id.rv);
        // The nested list fills in after the outer row, so its first card is awaited.
        until(() -> cards.getChildCount() > 0);

        LoginFlow.tapOn(cards.getChildAt(0).findViewById(R.id.iv_img), list); // a tap on the first video's cover
        Intent play = LoginFlow.nextStarted();
        assertEquals(ShortVideoMainActivity.class.getName(), play.getComponent().getClassName());
        // The started intent carries KEY_VIDEO_TYPE 2, index 0 for the first card, and the
        // author's memberId 20001 from the seed.
        assertEquals(2, play.getIntExtra(ARouterInfo.KEY_VIDEO_TYPE, 0));
        assertEquals(0, play.getIntExtra("video_index", -1));
        assertEquals("20001", play.getStringExtra("video_author_member_id"));
    }

    /** A video saved from the feed (its share sheet's 保存视频) is queued for its watermarks, and 我下载的 lists it as saved. */
    @Test
    public void aVideoSavedFromTheFeedIsWatermarkedAndListedInMyDownloads() throws Exception {
        // Each row holds a class, a target object and a field name. The download manager's row has
        // a null target because its field is static; the database manager's field belongs to its
        // instance.
        for (Object[] single : new Object[][]{{DatabaseManager.class, DatabaseManager.getInstance(), "helper"}, {AliyunDownloadManager.class, null, "instance"}}) {
            java.lang.reflect.Field f = ((Class<?>) single[0]).getDeclaredField((String) single[2]);
            f.setAccessible(true);
            f.set(single[1], null); // process singletons: this test's own database and manager
        }
        // Both videos carry a vid and download 1. The save work is tagged with the vid, vid-v3 for
        // the first video.
        server.backend().seed("live/open-app/v3/Vod/getVodHostList", Map.of("data", List.of(
                Map.of("vodId", "v3", "vid", "vid-v3", "title", "片v3", "nickName", "山人", "account", "880003", "memberId", "20001", "download", 1),
                Map.of("vodId", "v4", "vid", "vid-v4", "title", "片v4", "nickName", "雪人", "account", "880004", "memberId", "20002", "download", 1))));
        ShortVideoMainFragment feed = openHome(ShortVideoMainFragment.class);
        // Storage permissions are granted before the tap that saves.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rv = ((AliyunListPlayerView) feed.requireView().findViewById(R.id.list_player_view)).getListPlayerRecyclerView();
        // Waits until the first row is attached and its share icon has a height, so the tap lands
        // on a laid-out view.
        until(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.iv_share).getHeight() > 0);
        LoginFlow.tapOn(rv.getChildAt(0).findViewById(R.id.iv_share));
        // A one-element array so the lambda can store the sheet it finds.
        View[] sheet = new View[1];
        until(() -> {
            for (Fragment f : feed.getParentFragmentManager().getFragments()) {
                // Any dialog fragment in the feed's parent manager that has created its dialog is
                // taken as the sheet; its decor view is then searched for 保存视频.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) sheet[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
            return sheet[0] != null;
        });
        LoginFlow.tapOn(shownText(sheet[0], "保存视频"));
        WorkManager work = WorkManager.getInstance(app);
        // Up to 300 rounds until exactly one work item tagged vid-v3 has finished; get() blocks on
        // WorkManager's future. A finished item can also have failed or been cancelled, so the
        // state is checked below.
        for (int i = 0; i < 300 && !(work.getWorkInfosByTag("vid-v3").get().size() == 1 && work.getWorkInfosByTag("vid-v3").get().get(0).getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        List<WorkInfo> queued = work.getWorkInfosByTag("vid-v3").get();
        assertEquals("the watermark work is queued", 1, queued.size());
        assertEquals(WorkInfo.State.SUCCEEDED, queued.get(0).getState());

        main.pause().stop();
        // The route starts an intent that Robolectric does not run by itself; nextStarted hands it
        // over to build MineVideoCenterActivity.
        TheRouter.build("/module_live/MineVideoCenterActivity").navigation(app); // the Mine tab's 短视频 entry
        MineVideoCenterActivity center = Robolectric.buildActivity(MineVideoCenterActivity.class, LoginFlow.nextStarted()).setup().get();
        LoginFlow.tapOn(shownText(center.getWindow().getDecorView(), "我下载的"));
        RecyclerView[] downloads = new RecyclerView[1];
        until(() -> {
            for (Fragment f : center.getSupportFragmentManager().getFragments()) {
                // The fragment whose arguments hold type 2 and that has a view supplies the list.
                // The wait ends once that list shows exactly one row.
                if (f.getArguments() != null && f.getArguments().getInt("type") == 2 && f.getView() != null) downloads[0] = f.requireView().findViewById(R.id.rv);
            }
            return downloads[0] != null && downloads[0].getChildCount() == 1;
        });
        // The single row's status text for a finished save.
        assertEquals("已成功下载\n并保存到本地相册", ((TextView) downloads[0].getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    /** On the Home tab's live page, a tap where a room's row shows opens that room. */
    @Test
    public void aRoomTappedOnTheHomeLivePageOpensIt() throws Exception {
        server.backend().seed("webcast/open-app/room/getSocialType", List.of(Map.of("typeId", "11", "typeName", "唱歌")));
        // Two recommended rooms; the second, r2, is the one tapped.
        server.backend().seed("webcast/open-app/live/recommendLiveList", Map.of("lastPage", 1, "data", List.of(
                Map.of("roomId", "r1", "title", "晚安电台", "nickName", "小夜"), Map.of("roomId", "r2", "title", "清晨跑步", "nickName", "阿晨"))));
        LiveChannelFragment live = openHome(LiveChannelFragment.class);
        // The fourth title in the header, which is expected to turn the pager to page 3.
        View liveTab = ((android.view.ViewGroup) live.requireParentFragment().requireView().findViewById(R.id.llTabControl)).getChildAt(3);
        until(() -> liveTab.getWidth() > 0);
        LoginFlow.tapOn(liveTab); // the Home header's fourth tab
        androidx.viewpager.widget.ViewPager pages = live.requireParentFragment().requireView().findViewById(R.id.vp);
        until(() -> pages.getCurrentItem() == 3);
        assertEquals(3, pages.getCurrentItem());
        Fragment[] page = new Fragment[1];
        until(() -> {
            pages.computeScroll(); // a drawn frame's step of the pager's slide (no frames are drawn here)
            for (Fragment f : live.getChildFragmentManager().getFragments()) {
                // The list page whose arguments hold type 2 and that has a view is the one read.
                if (f instanceof LiveListRecommondFragment && f.requireArguments().getInt("type") == 2 && f.getView() != null) page[0] = f;
            }
            RecyclerView rooms = page[0] == null ? null : page[0].requireView().findViewById(R.id.rv);
            View row = rooms == null || rooms.findViewHolderForAdapterPosition(1) == null ? null : rooms.findViewHolderForAdapterPosition(1).itemView;
            return row != null && row.isShown() && pages.getScrollX() == 3 * pages.getWidth() // the page has slid in and settled
                    && ((com.scwang.smart.refresh.layout.SmartRefreshLayout) page[0].requireView().findViewById(R.id.refreshLayout)).getState()
                    == com.scwang.smart.refresh.layout.constant.RefreshState.None; // and its list is no longer refreshing
        });
        // Adapter position 1 holds the second seeded room, r2.
        View second = ((RecyclerView) page[0].requireView().findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("清晨跑步", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        LoginFlow.tapOn(second.findViewById(R.id.iv_live));
        Intent room = LoginFlow.nextStarted();
        assertEquals(LivePlayMainActivity.class.getName(), room.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<RoomNewInfoBean> list = (List<RoomNewInfoBean>) room.getSerializableExtra(TipConstant.ROOM_LIST);
        // The intent carries the whole room list and an index into it; the indexed entry must be
        // r2.
        assertEquals("r2", list.get(room.getIntExtra(TipConstant.KEY_LIVE_INDEX, -1)).getRoomId());
    }

    /** The shown text view with this text, under v. */
    private static View shownText(View v, String text) {
        // Depth-first in child order, this returns the first shown TextView whose text equals text
        // exactly, or null if there is none.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shownText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the toasts shown so far (ToastUtils shows its own view). */
    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A toast without a view adds an empty string, so the list keeps one entry per shown
            // toast.
            out.add(t.getView() == null ? "" : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString());
        }
        return out;
    }

    /** The tip dialog the player shows with this text, once it shows and takes taps. */
    private static android.view.View tip(Fragment host, int textId, String text) {
        android.view.View[] shown = new android.view.View[1];
        until(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Only dialog fragments that have already created their dialog are searched.
                if (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() == null) continue;
                android.view.View v = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                TextView t = v.findViewById(textId);
                // If several dialogs match, the last one in the manager's order is kept.
                if (t != null && text.equals(t.getText().toString())) shown[0] = v;
            }
            return shown[0] != null;
        });
        assertEquals(text, ((TextView) shown[0].findViewById(textId)).getText().toString());
        try { Thread.sleep(520); } catch (InterruptedException e) { throw new AssertionError(e); } // taps within 500 ms are dropped
        return shown[0];
    }
}

/*
 * Drives the Mine tab under Robolectric against a stub backend. setUp signs in through LoginFlow
 * and seeds the memberHome counts. open() hosts a fresh MineFragment in a bare AppCompatActivity,
 * and header() waits until the dynamic count reads "4", so the tab is known to be bound before
 * anything is tapped. Tests then press the views that tap() and withText() find, and check the
 * Intent from LoginFlow.nextStarted, toasts, dialogs or adapter state. Tests that need chat log
 * EMClient in and log it out in finally. The FastClickUtil throttle time is static and shared, so
 * the settings test resets it by reflection.
 */
package com.veltaza.module_mine.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_live.activity.OtherLiveCenterActivity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.view.subview.PhoneUpdateActivity;
import com.veltaza.module_mine.ui.account.EditNickNameActivity;
import com.veltaza.module_mine.ui.setting.AccountAndSafetyActivity;
import com.veltaza.module_mine.ui.setting.AccountSetActivity;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

// The Mine tab shows the counts of memberHome and each grid entry opens its route (the paid
// videos among them); for a member without real-name verification the account entry opens nothing
// and asks for it; the member it stores keeps the login, so later requests are still signed in.
// The follow count is that of the members followed.
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The rule owns the stub backend, and every seed, setMemberField, refuse or lastPosted below
     * goes through server.backend().
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * The id signIn returns for the signed-in member, used when a test changes that member's
     * fields in the backend.
     */
    private String memberId;

    @Before
    public void setUp() throws InterruptedException {
        // start is handed this rule's backend before signIn uses it; signIn returns the new
        // member's id.
        LoginFlow.start(server.backend());
        memberId = LoginFlow.signIn(server.backend(), "13800000062");
        // Most counts are strings, but friendNum and groupNum are ints. header() waits on dynamic
        // "4" and countsShowAndGridEntriesOpenTheirRoutes reads fans "9";
        // theFollowCountIsThatOfTheMembersFollowed seeds over this map.
        Map<String, Object> home = new HashMap<>();
        home.put("msg", "0");
        home.put("dynamic", "4");
        home.put("fans", "9");
        home.put("follows", "3");
        home.put("friendNum", 2);
        home.put("groupNum", 1);
        server.backend().seed("member/app/member/memberHome", home);
    }

    /**
     * The host is set up first, then given a container with the id the fragment is added to, so
     * the id resolves when the transaction runs.
     */
    private MineFragment open() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c =
                Robolectric.buildActivity(AppCompatActivity.class);
        // the tab's badge asks for a material theme, as the app's own has
        c.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity host = c.setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment);
        host.setContentView(container);
        MineFragment fragment = new MineFragment();
        // commitNow runs the transaction before returning, so the fragment's view exists when
        // open() returns.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commitNow();
        fragment.onResume();
        return fragment;
    }

    /** The profile header, which the goods list holds as its header, once memberHome's counts are in. */
    private static TextView header(MineFragment fragment) throws InterruptedException {
        // Waiting for "4" is also how tests know the memberHome answer has been applied before
        // they read any other count from the same root.
        android.view.View root = fragment.getView();
        LoginFlow.idleUntil(() -> {
            TextView t = root.findViewById(R.id.mine_dtsl);
            return t != null && "4".equals(t.getText().toString());
        });
        return root.findViewById(R.id.mine_dtsl);
    }

    /** A finger's tap where the grid's entry shows, the tab scrolled to it first. */
    private static void tap(RecyclerView grid, int position) throws InterruptedException {
        // The holder exists only once the RecyclerView has laid that position out.
        // requestRectangleOnScreen with immediate true then scrolls the parents so tapOn hits the
        // entry where it is shown.
        LoginFlow.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        View entry = grid.findViewHolderForAdapterPosition(position).itemView;
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        LoginFlow.tapOn(entry);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. It returns
     * null when none matches, and that null is what tapOn would then receive.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Account and safety from the Mine tab: settings, 账号与安全 and 更换手机号, each tapped where it shows. */
    @Test
    public void theSettingsIconLeadsToAccountSafetyAndItsPhoneRow() throws Exception {
        // the settings' taps are throttled; an earlier test's last tap time is in a static field
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 puts the last click far in the past, so any throttle gap passes.
        // Halving keeps now minus it from overflowing: for example, now plus 2^62 still fits in a
        // long, while now minus Long.MIN_VALUE would wrap negative.
        last.setLong(null, Long.MIN_VALUE / 2);
        // header() waits for the counts, and getRootView then reaches the host's whole window,
        // where the settings entry sits.
        View tab = header(open()).getRootView();
        LoginFlow.tapOn(tab.findViewById(R.id.mine_linear_settings));
        Intent settings = LoginFlow.nextStarted();
        assertEquals(AccountSetActivity.class.getName(), settings.getComponent().getClassName());

        // LoginFlow.open starts the activity from the captured Intent, so any extras the tab put
        // in it reach the next screen.
        Activity set = LoginFlow.open(AccountSetActivity.class, settings);
        LoginFlow.tapOn(withText(set.getWindow().getDecorView(), "账号与安全"));
        Intent safety = LoginFlow.nextStarted();
        assertEquals(AccountAndSafetyActivity.class.getName(), safety.getComponent().getClassName());

        Activity rows = LoginFlow.open(AccountAndSafetyActivity.class, safety);
        // The taps just made stored a recent time, and the phone row is tapped within the throttle
        // window without this reset.
        last.setLong(null, Long.MIN_VALUE / 2);
        LoginFlow.tapOn(rows.findViewById(R.id.ll_chagen_phone));
        assertEquals(PhoneUpdateActivity.class.getName(),
                LoginFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void countsShowAndGridEntriesOpenTheirRoutes() throws Exception {
        // isReal 1 marks the member verified, unlike withoutRealNameTheAccountEntryOpensNothing,
        // where the grid's first entry is held back.
        server.backend().setMemberField(memberId, "isReal", 1);
        MineFragment fragment = open();
        TextView dynamics = header(fragment);
        assertEquals("4", dynamics.getText().toString());
        assertEquals("9", ((TextView) dynamics.getRootView().findViewById(R.id.mine_fssl)).getText().toString());

        RecyclerView scaffold = dynamics.getRootView().findViewById(R.id.rv_scaffold);
        // Positions 2 and 3 of the scaffold grid are checked by class name string, so the test
        // needs no compile-time link to those activities.
        tap(scaffold, 2);
        assertEquals("com.veltaza.module_mine.ui.integral.MineIntegralActivity",
                LoginFlow.nextStarted().getComponent().getClassName());
        tap(scaffold, 3);
        assertEquals("com.veltaza.module_mine.ui.redpoint.RedPointActivity",
                LoginFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void afterTheMineTabTheNextRequestIsStillSignedIn() throws Exception {
        // Opening the tab comes first, so the nickname save is the request that follows it; "修改成功"
        // only appears if that request is accepted as signed in.
        header(open());
        EditNickNameActivity edit = LoginFlow.open(EditNickNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class).putExtra("nickname", "旧名"));
        LoginFlow.type(edit, R.id.et_torrelia_num, "新名字");
        // tv_Right is the save action of the edit screen.
        edit.findViewById(R.id.tv_Right).performClick();
        assertEquals("修改成功", LoginFlow.awaitToast("修改成功"));
    }

    /** A new member's recommended goods are an empty page, not a failure. */
    @Test
    public void aNewMembersRecommendedGoodsShowNoFailure() throws Exception {
        header(open());
        String goods = "product/open-api/productSellerGoods/getRecommendGoodsList";
        // The first wait ends when the goods list request has been posted. The second one, whose
        // condition is never true, runs the looper until idleUntil's own limit so the answer and
        // any toast it causes can arrive.
        LoginFlow.idleUntil(() -> server.backend().lastPosted(goods) != null);
        LoginFlow.idleUntil(() -> false);
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Each toast shown during the run is read through its message view, and none may carry
            // the adapter's "item is null" text.
            assertNotEquals("item is null", ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    public void theSecondRowOfTheCommonEntriesOpensThePaidVideoCentre() throws Exception {
        // the entry is for a member signed in to chat too, as after the app's login
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The session's accid and easemobToken come from the signIn in setUp.
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        // the tab's guides, which cover it on a first visit, were seen before
        SharedPreferencesUtil.getInstance().put("KEY_HOME_SHOW_GUILDE", false);
        try {
            MineFragment fragment = open();
            RecyclerView common = header(fragment).getRootView().findViewById(R.id.mine_nav_common);
            tap(common, 4); // 付费视频, the first entry of the grid's second row
            Intent centre = LoginFlow.nextStarted();
            assertEquals("com.veltaza.module_live.activity.MineVideoCenterActivity", centre.getComponent().getClassName());
            // bizType 1 is the extra the paid-video entry adds to its Intent.
            assertEquals(1, centre.getIntExtra("bizType", 0));
        } finally {
            EMClient.getInstance().logout(true);
        }
    }

    @Test
    public void withoutRealNameTheAccountEntryOpensNothing() throws Exception {
        MineFragment fragment = open();
        TextView dynamics = header(fragment);
        RecyclerView scaffold = dynamics.getRootView().findViewById(R.id.rv_scaffold);
        // Position 0 is the account entry. The member here has no isReal set, so the tap must
        // start nothing and show a BaseNiceDialog instead.
        tap(scaffold, 0);
        // The looper runs to idleUntil's limit first, so a late start would still be seen by
        // getNextStartedActivity.
        LoginFlow.idleUntil(() -> false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(next);
        assertNotNull(fragment.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.shehuan.nicedialog.BaseNiceDialog).findFirst().orElse(null));
    }

    /** The tab's view made again (the fragment detached and attached) holds one profile header, not the old one too. */
    @Test
    public void aViewMadeAgainHoldsOneProfileHeader() throws Exception {
        MineFragment fragment = open();
        header(fragment);
        // Detach and attach destroy the view and make it again on the same fragment instance. The
        // goods adapter survives, so its header layout must not keep the header from the first
        // view.
        androidx.fragment.app.FragmentManager fm = fragment.getParentFragmentManager();
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        RecyclerView goods = fragment.requireView().findViewById(R.id.mine_re);
        LinearLayout headers = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getHeaderLayout();
        assertEquals(1, headers.getChildCount());
    }

    @Test
    public void theFollowCountIsThatOfTheMembersFollowed() throws Exception {
        // The reseeded memberHome has no follows field, so the "3" from setUp cannot be the number
        // shown; the "2" must come from the two follows below.
        server.backend().seed("member/app/member/memberHome", Map.of("dynamic", "4"));
        // following asks for the member signed in to chat, as the app's start signs in
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        try {
            // Each new member's live centre page is opened and followed. The wait for "已关注" means
            // that follow was answered before the next member or the tab is opened.
            for (String phone : new String[]{"13900000061", "13900000062"}) {
                String other = server.backend().addMember(phone, phone, "pw");
                OtherLiveCenterActivity home = LoginFlow.open(OtherLiveCenterActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), OtherLiveCenterActivity.class).putExtra("memberId", other));
                TextView follow = home.findViewById(com.veltaza.module_live.R.id.tv_left_text);
                LoginFlow.idleUntil(() -> "关注TA".contentEquals(follow.getText()));
                LoginFlow.tapOn(follow);
                LoginFlow.idleUntil(() -> "已关注".contentEquals(follow.getText()));
            }
            TextView dynamics = header(open());
            // Two members followed, so tx_follow_num must read "2".
            assertEquals("2", ((TextView) dynamics.getRootView().findViewById(R.id.tx_follow_num)).getText().toString());
        } finally {
            EMClient.getInstance().logout(true);
        }
    }
}

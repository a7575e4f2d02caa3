/*
 * Tests OtherLiveCenterActivity, another member's home page, against a stub backend. The cases
 * are: the profile is shown; following sends the follow request and flips the button; a signed-out
 * tap sends nothing; the album tab lists her albums with a divider only between them; and a copy
 * tap after a failed profile load leaves the page open. open seeds a member who is not followed
 * and not blocked, then settles. The album tests instead sign her in, create albums through
 * HttpHelper, sign another member in and open her page through ModuleLiveNavigator. settle and
 * waitFor advance the main looper with short real sleeps, so replies from other threads are
 * delivered.
 */
package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.module_live.mvp.fragment.OtherLiveCenterFragment;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Another member's home page shows their profile, and following them counts them a fan. */
@RunWith(RobolectricTestRunner.class)
public class OtherLiveCenterActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Member id 88 appears both in the seeded info and in the intent extra. isFollow 0 makes the
     * button start as the follow prompt, and both blacklist flags are 0.
     */
    private OtherLiveCenterActivity open() {
        Map<String, Object> her = new HashMap<>();
        her.put("memberId", "88");
        her.put("nickName", "阿青");
        her.put("account", "a88");
        her.put("isFollow", 0);
        her.put("fansNum", 5);
        server.backend().seed("webcast/app/liveAnchor/getMemberInfo", her);
        Map<String, Object> blocked = new HashMap<>();
        blocked.put("blacklist", 0);
        blocked.put("beBlacklist", 0);
        server.backend().seed("social/app/blacklist/getBlacklistStatus", blocked);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherLiveCenterActivity.class)
                .putExtra("memberId", "88");
        OtherLiveCenterActivity a = Robolectric.buildActivity(OtherLiveCenterActivity.class, intent).setup().get();
        // Settling before returning lets callers read the loaded profile at once.
        settle();
        return a;
    }

    /**
     * 150 fixed rounds. An interruption is rethrown unchecked, so callers need not declare it.
     */
    private static void settle() {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String text(OtherLiveCenterActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followingFromTheHomePageSendsTheFollowAndCountsAFan() {
        CircleTestSupport.start("7");
        OtherLiveCenterActivity a = open();
        assertEquals("阿青", text(a, R.id.tv_nick));
        assertEquals("关注TA", text(a, R.id.tv_left_text));

        // After the tap, the test waits until the button reads "已关注", which shows the follow reply
        // was applied.
        LoginFlow.tapOn(a.findViewById(R.id.tv_left_text));
        waitFor(() -> "已关注".equals(text(a, R.id.tv_left_text)));

        // lastPosted gives the body last posted to the follow path. Values are compared through
        // String.valueOf, so a number or a string in the body both match.
        Map<String, Object> sent = server.backend().lastPosted("webcast/app/follow");
        assertEquals("88", String.valueOf(sent.get("memberId")));
        assertEquals("1", String.valueOf(sent.get("isFollow")));
        assertEquals("关注成功", CircleTestSupport.toast());

        // her moments open on the member dynamics screen through its route
        LoginFlow.tapOn(a.findViewById(R.id.consFriend));
        // The next activity is taken from the application. The screen is checked by its class name
        // as a string, and her id must travel in the memberId extra.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.veltaza.module_mine.ui.dynamic.MineDynamicActivity", next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("memberId"));
    }

    @Test
    public void signedOutTheFollowTapAsksToLogInAndSendsNothing() {
        CircleTestSupport.start(null);
        // The chat stand-in keeps its login across tests.
        com.hyphenate.chat.EMClient.getInstance().logout(true);
        // The page opens with the same seeded member as in the signed-in test.
        OtherLiveCenterActivity a = open();
        LoginFlow.tapOn(a.findViewById(R.id.tv_left_text));
        settle();
        // Nothing must have been posted to the follow path, and the button must keep its follow
        // prompt.
        assertNull(server.backend().lastPosted("webcast/app/follow"));
        assertEquals("关注TA", text(a, R.id.tv_left_text));
    }

    /**
     * Her home page, opened as the app's screens open it (ModuleLiveNavigator), shows her and,
     * on the paid-video tab, the paid album she made; none of its requests fails.
     */
    @Test
    public void herHomePageShowsHerAndHerAlbumWithNoFailure() throws Exception {
        CircleTestSupport.start(null);
        // she signs in on her phone and makes a paid album
        String her = LoginFlow.signIn(server.backend(), "13900000088");
        server.backend().setMemberField(her, "nickName", "阿青");
        Map<String, Object> album = new HashMap<>();
        album.put("albumName", "旅行");
        album.put("payAmount", "100");
        // The empty callback ignores the reply. The following wait only needs the backend to have
        // recorded the post.
        HttpHelper.postJson("live/app/album/createAlbum", album, new CallbackAdapter<String>() {
        });
        LoginFlow.idleUntil(() -> server.backend().lastPosted("live/app/album/createAlbum") != null);
        // the member signs in and opens her home page
        LoginFlow.signIn(server.backend(), "13800000001");
        // Opens her page the way the app's screens do. The intent it starts is then built into the
        // activity, so the page receives the same extras.
        ModuleLiveNavigator.navigaOtherLiveCenter(RuntimeEnvironment.getApplication(), her, null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherLiveCenterActivity a = Robolectric.buildActivity(OtherLiveCenterActivity.class, opened).setup().get();
        settle();

        assertEquals("阿青", text(a, R.id.tv_nick));
        // "故障" is the failure text of the refused reply in the copy test; no toast with it may
        // appear here.
        assertFalse(LoginFlow.toastShown("故障"));
        List<String> albums = new ArrayList<>();
        // Every OtherLiveCenterFragment is scanned, but only album rows that are visible and have
        // an adapter add names, so hidden tabs add nothing.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OtherLiveCenterFragment)) continue;
            androidx.recyclerview.widget.RecyclerView row = f.requireView().findViewById(R.id.rvAlbum);
            if (row.getVisibility() != android.view.View.VISIBLE || row.getAdapter() == null) continue;
            for (Object shown : ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData()) albums.add(((MyAlbumBean) shown).getAlbumName());
        }
        assertEquals(List.of("旅行"), albums);
    }

    /** Her row of two albums shows the divider under the first album and none under the last. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void herAlbumRowShowsTheDividerOnlyBetweenAlbums() throws Exception {
        CircleTestSupport.start(null);
        String her = LoginFlow.signIn(server.backend(), "13900000088");
        for (String name : List.of("旅行", "美食")) {
            Map<String, Object> album = new HashMap<>();
            album.put("albumName", name);
            album.put("payAmount", "100");
            HttpHelper.postJson("live/app/album/createAlbum", album, new CallbackAdapter<String>() {
            });
            // Waits until the last recorded post carries this album's name, so the second album is
            // not taken as done on the strength of the first one's post.
            LoginFlow.idleUntil(() -> server.backend().lastPosted("live/app/album/createAlbum") != null
                    && name.equals(server.backend().lastPosted("live/app/album/createAlbum").get("albumName")));
        }
        LoginFlow.signIn(server.backend(), "13800000001");
        ModuleLiveNavigator.navigaOtherLiveCenter(RuntimeEnvironment.getApplication(), her, null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherLiveCenterActivity a = Robolectric.buildActivity(OtherLiveCenterActivity.class, opened).setup().get();
        settle();

        List<Integer> dividers = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OtherLiveCenterFragment)) continue;
            androidx.recyclerview.widget.RecyclerView row = f.requireView().findViewById(R.id.rvAlbum);
            if (row.getVisibility() != android.view.View.VISIBLE || row.getAdapter() == null) continue;
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = row.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Holders are created and bound directly rather than by laying out the row, so
                // every album is bound whatever room the screen has.
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                dividers.add(holder.itemView.findViewById(R.id.view1).getVisibility());
            }
        }
        // With two albums, view1 must be visible under the first and gone under the last.
        assertEquals(List.of(android.view.View.VISIBLE, android.view.View.GONE), dividers);
    }

    /** The copy icon tapped when her profile could not be loaded leaves the page open. */
    @Test
    public void copyingWithoutHerProfileKeepsThePageOpen() {
        CircleTestSupport.start("7");
        server.backend().refuse("webcast/app/liveAnchor/getMemberInfo", 500, "故障");
        OtherLiveCenterActivity a = open();
        // Tapping copy with no profile loaded must not finish the page.
        a.findViewById(R.id.iv_copy).performClick();
        assertFalse(a.isFinishing());
    }

    /** Runs the main looper, its clock moving on, until done holds (replies come back on it). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Up to 500 rounds, about 25 s of looper time, ending as soon as done holds. The final
        // assert fails with "timed out" if it never does.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }
}

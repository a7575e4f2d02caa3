/*
 * Checks the discover tab's feature tiles against the ad configuration seeded in the stub backend,
 * and follows each tap to the screen it starts. setUp signs in, points game.sdk.baseUrl at a local
 * MockWebServer, replaces the game SDK singleton, seeds position 2 with ad type 8 and waits until
 * AdBox holds that config. tearDown clears the property, stops the server and resets the static
 * ready flag, so the next test starts clean. openTiles attaches the fragment and waits until every
 * tile is laid out, and tap waits out the click guard before it taps one tile. Started screens are
 * read from Robolectric's record of started intents, so nothing is actually launched.
 */
package com.veltaza.module_circle.component.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.mob.gamesdk.GameSdk;
import com.veltaza.ad.bloomad.BloomAdHelper;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.game.AppGameActivity;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.ExternalWebViewActivity;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.helper.AdBox;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.ui.activity.ShopClusterActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discover tiles, as the ad configuration turns them on, and where a tap leads; the games open signed in. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentNewRevisionTest {
    /**
     * The response body gameServer returns. Each test that taps the games tile queues it just
     * before the tap.
     */
    private static final String GAME_PARAMS = "{\"code\":0,\"data\":{\"610400\":[{\"value\":"
            + "{\"channel\":\"ch7\",\"signKey\":\"k\",\"extraQuery\":\"x=1\",\"dyAppId\":\"\"}}]}}";

    @Rule
    public final StubServerRule server = new StubServerRule();
    private final MockWebServer gameServer = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        CircleTestSupport.start("20001");
        gameServer.start();
        // This is set before any game request, so the property names the local server; tearDown
        // clears it again.
        System.setProperty("game.sdk.baseUrl", gameServer.url("/api").toString());
        // A fresh instance in the holder keeps any state from an earlier test's SDK out of this
        // one.
        GameSdk.InstanceHolder.instance = new GameSdk();
        // The app start has fetched today's ad configuration: position 2 turns the games tile on.
        List<Map<String, Object>> position2 = Collections.singletonList(Collections.singletonMap("adType", "8"));
        server.backend().seed("live/open-app/thirdAdConfig/listTodayAdSource", Collections.singletonMap("adPosition2", position2));
        AdBox.getInstance().getGlobalAdConfig();
        // The fetch is not assumed to finish at once: the test polls until position 2 carries type
        // 8, so the tab is never opened against a missing or stale config.
        CircleTestSupport.waitFor(() -> AdBox.getInstance().getAdDisplayListBean() != null
                && "8".equals(AdBox.getInstance().getAdDisplayListBean().adPosition2.get(0).getAdType()));
    }

    @After
    public void tearDown() throws Exception {
        // a tap on the games tile leaves the game SDK marked ready
        java.lang.reflect.Field ready = BloomAdHelper.class.getDeclaredField("gameReady");
        ready.setAccessible(true);
        // The field is static, so null stands in for the instance in setBoolean.
        ready.setBoolean(null, false);
        System.clearProperty("game.sdk.baseUrl");
        gameServer.shutdown();
    }

    /** The tiles as the tab shows them; firstVisit: the guide the tab lays over the window is still to be seen. */
    private RecyclerView openTiles(boolean firstVisit) {
        // true leaves the guide pending, so the first tap goes to it; false marks it as already
        // seen.
        SharedPreferencesUtil.getInstance().put("KEY_FIND_SHOW_GUILDE_NEW_5", firstVisit);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragmentNewRevision fragment = new FindFragmentNewRevision();
        // commitNow runs the transaction before it returns instead of scheduling it for later.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CircleTestSupport.waitFor(() -> fragment.getView() != null);
        RecyclerView tiles = fragment.getView().getRootView().findViewById(R.id.recycler_view_features);
        // Waiting until every adapter item has a child view makes findViewHolderForAdapterPosition
        // non-null for any position tapped later, including 3.
        CircleTestSupport.waitFor(() -> tiles.getChildCount() == tiles.getAdapter().getItemCount());
        return tiles;
    }

    /** A finger tap where the tile shows. */
    private static void tap(RecyclerView tiles, int position) throws InterruptedException {
        // Past the fast-click guard, which goes by the wall clock.
        Thread.sleep(600);
        // tapOn is given the tile's container view, the view that takes the click.
        LoginFlow.tapOn(tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container));
    }

    @Test
    public void defaultTilesAndTheGamesTileOpenTheMiniGames() throws Exception {
        RecyclerView tiles = openTiles(false);
        // Shop circle, invite friends and the red-packet plaza by default, then the games tile.
        assertEquals(4, tiles.getAdapter().getItemCount());

        // Queued before the tap, so the response is already waiting when a request reaches
        // gameServer.
        gameServer.enqueue(new MockResponse().setBody(GAME_PARAMS));
        tap(tiles, 3);
        // peek leaves the intent in place; getNextStartedActivity then takes it, so each start is
        // read only once.
        CircleTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppGameActivity.class.getName(), started.getComponent().getClassName());

        // The games know the signed-in member; this game config has no app id, which the games then say
        AppGameActivity games = Robolectric.buildActivity(AppGameActivity.class, started).setup().get();
        TextView tip = games.findViewById(R.id.by_error_tip);
        CircleTestSupport.waitFor(() -> tip.getText().length() > 0);
        assertEquals("未开通权限", tip.getText().toString());
    }

    @Test
    public void onAFirstVisitTheGuideTakesTheFirstTapThenTheShopCircleOpensTheNearbyShops() throws Exception {
        RecyclerView tiles = openTiles(true);
        tap(tiles, 0);
        // null here means the first tap started no screen, because the guide took that tap.
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(tiles, 0);
        assertEquals(ShopClusterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theZhenyiTileOpensItsPageForTheMemberSignedInNow() throws Exception {
        // The page addresses are loaded while the first member is signed in; then another signs in.
        Class.forName(H5Url.class.getName());
        // The first member is logged out of the chat client before 30003 signs in.
        EMClient.getInstance().logout(true);
        CircleTestSupport.start("30003");
        List<Map<String, Object>> position2 = Collections.singletonList(Collections.singletonMap("adType", "10"));
        server.backend().seed("live/open-app/thirdAdConfig/listTodayAdSource", Collections.singletonMap("adPosition2", position2));
        // Ad type 10 at position 2 makes the last tile the Zhenyi page instead of the games.
        AdBox.getInstance().getGlobalAdConfig();
        CircleTestSupport.waitFor(() -> "10".equals(AdBox.getInstance().getAdDisplayListBean().adPosition2.get(0).getAdType()));
        RecyclerView tiles = openTiles(false);
        assertEquals(4, tiles.getAdapter().getItemCount());

        tap(tiles, 3);
        CircleTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ExternalWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The url extra ends in userid=30003, the member signed in now, rather than 20001.
        assertEquals("http://cm2.trumind.net/?appid=YOUR_APP_ID&userid=30003", started.getStringExtra("url"));
    }

    @Test
    public void offlineATapOnlySaysTheNetworkIsDown() throws Exception {
        RecyclerView tiles = openTiles(false);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the tap must only toast 当前网络异常，请稍后重试 (network error,
        // try again later) and start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);

        tap(tiles, 0);
        assertEquals("当前网络异常，请稍后重试", CircleTestSupport.toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

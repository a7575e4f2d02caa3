/*
 * Checks the New-Year red pack screen. setUp seeds two covers, and each test seeds the campaign
 * list. While a campaign is running, opening a cover shows a dialog; tapping its open button posts
 * the snatch with the campaign's id and shows the beans won. With no campaign, the refresh control
 * is hidden and tapping a cover only brings up a toast.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.toast;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The New-Year red pack: while the campaign runs, a cover is opened and the beans won shown.
@RunWith(RobolectricTestRunner.class)
public class NewYearRedPackActivityTest {
    /**
     * This is the prefix shared by the campaign endpoints below; the covers live under open-app
     * and are spelled out in full.
     */
    private static final String API = "member/app/tRedPacketActivity/";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        ShopTestSupport.start();
        server.backend().seed("member/open-app/tRedPacketActivity/getCover", Arrays.asList(
                Collections.singletonMap("redPacketImg", "https://img.example/c1.png"),
                Collections.singletonMap("redPacketImg", "https://img.example/c2.png")));
    }

    /**
     * Formats the current time shifted by an offset in the date pattern the campaign uses;
     * at(-3_600_000) is one hour ago.
     */
    private static String at(long offsetMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + offsetMs));
    }

    /**
     * Waits until both seeded covers are laid out, so a test can click a cover by its position.
     */
    private static RecyclerView covers(NewYearRedPackActivity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 2);
        return rv;
    }

    @Test
    public void aCoverOpenedDuringTheCampaignShowsTheBeansWon() {
        Map<String, Object> campaign = new HashMap<>();
        campaign.put("redPacketActivityId", "ny1");
        // The campaign runs from an hour before the real clock to an hour after it, so it counts
        // as running whenever the test runs.
        campaign.put("activityStartDate", at(-3_600_000));
        campaign.put("activityEndDate", at(3_600_000));
        server.backend().seed(API + "getSysList", Collections.singletonList(campaign));
        // The snatch count of 2 is expected to show in tv_num.
        server.backend().seed(API + "getSnatchNum", 2);
        server.backend().seed(API + "snatch", "k1");
        // The amount won sits nested under data.snatchMoney.
        server.backend().seed(API + "getSnatchResult", Collections.singletonMap("data", Collections.singletonMap("snatchMoney", "88")));

        NewYearRedPackActivity screen = Robolectric.buildActivity(NewYearRedPackActivity.class).setup().get();
        RecyclerView rv = covers(screen);
        TextView left = screen.findViewById(R.id.tv_num);
        await(() -> "2".contentEquals(left.getText()));
        // The refresh control shows while the campaign runs; the second test checks that it is
        // gone when there is no campaign.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_refresh).getVisibility());

        rv.getChildAt(0).performClick();
        Dialog packet = ShadowDialog.getLatestDialog();
        ViewGroup body = (ViewGroup) packet.findViewById(android.R.id.content);
        // The card's children are read by position: child 2 is the button that opens the packet
        // and child 1 shows the amount, so this depends on the dialog's layout order.
        ViewGroup card = (ViewGroup) body.getChildAt(0);
        card.getChildAt(2).performClick();
        TextView won = (TextView) card.getChildAt(1);
        await(() -> "88".contentEquals(won.getText()));
        assertEquals("88", won.getText().toString());
        // The id from getSysList is sent to the snatch endpoint as redPackId.
        assertEquals("ny1", server.backend().lastPosted(API + "snatch").get("redPackId"));
    }

    @Test
    public void aCoverTappedBeforeTheCampaignIsRefused() {
        // An empty campaign list means no campaign is running.
        server.backend().seed(API + "getSysList", Collections.emptyList());
        NewYearRedPackActivity screen = Robolectric.buildActivity(NewYearRedPackActivity.class).setup().get();
        RecyclerView rv = covers(screen);
        View refresh = screen.findViewById(R.id.tv_refresh);
        // Waiting for the refresh control to go away shows that the empty reply has been handled,
        // so the tap below is judged against it.
        await(() -> refresh.getVisibility() == View.GONE);
        rv.getChildAt(1).performClick();
        assertEquals("红包活动未开始", toast());
    }
}

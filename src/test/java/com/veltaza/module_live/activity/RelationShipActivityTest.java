/*
 * Checks the follow and fans lists of the relationship screen against the stub backend. The first
 * test signs one member in, also logs into the chat SDK, adds a second member, follows her from
 * her home page by waiting for the follow label to read "关注TA", tapping it and waiting for "已关注",
 * then opens the relationship screen twice through rows: position 0 for the follower's follow list
 * and position 1 for her fans list. The second test opens the screen on the fans tab, taps the
 * "我的关注" tab and checks the pager's current page is a FollowListFragment.
 */
package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.frgment.FollowListFragment;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RelationShipActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOutOfChat() {
        // Runs after every test, also the tab test that never logs into chat, so a later test
        // starts without this chat session.
        EMClient.getInstance().logout(true);
    }

    /**
     * A member followed from their home page is in the follower's follow list, and the
     * follower in the followed member's fans list.
     */
    @Test
    public void aMemberFollowedIsListedWithTheFollowerAsTheirFan() throws Exception {
        // Both tests set up Utils and the circle support before signing in and opening any screen.
        Utils.init(RuntimeEnvironment.getApplication());
        CircleTestSupport.start(null);
        // signIn returns the member id as a string; it is parsed to an int later to compare with
        // the fan row's followMemberId.
        String me = LoginFlow.signIn(server.backend(), "13800000031");
        // Uses the accid and token that signIn left in the session, so it must come after signIn.
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        // Her id is both the extra that opens her home page and the key for reading her fans list.
        String her = server.backend().addMember("aqing", "13900000088", "pw");
        // The nickname set here is what the follow row must show.
        server.backend().setMemberField(her, "nickName", "阿青");
        OtherLiveCenterActivity home = Robolectric.buildActivity(OtherLiveCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherLiveCenterActivity.class).putExtra("memberId", her)).setup().get();
        TextView follow = home.findViewById(R.id.tv_left_text);
        // Waiting for the follow label first ensures the tap reaches the button once its state is
        // loaded.
        LoginFlow.idleUntil(() -> "关注TA".contentEquals(follow.getText()));
        LoginFlow.tapOn(follow);
        // The label switching to "已关注" marks the follow as done before either list is read.
        LoginFlow.idleUntil(() -> "已关注".contentEquals(follow.getText()));

        // Position 0 with R.id.rv reads the follower's follow list; the two lists use different
        // view ids, so the id must match the position.
        List<FollowResponse.DataBean> followed = rows(me, 0, R.id.rv);
        assertEquals("阿青", followed.get(0).getNickName());
        assertEquals(her, followed.get(0).getMemberId());
        List<FollowResponse.DataBean> fans = rows(her, 1, R.id.recycler_view);
        // The fan row carries the follower's id as an int, hence the parse.
        assertEquals(Integer.parseInt(me), fans.get(0).getFollowMemberId());
    }

    /** Opened on the fans list, the follow tab shows the follow list. */
    @Test
    public void theFollowTabOpensTheFollowListFromTheFansList() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        CircleTestSupport.start(null);
        String me = LoginFlow.signIn(server.backend(), "13800000031");
        // Position 1 opens the screen on the fans tab, so tapping the follow tab must change the
        // page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationShipActivity.class)
                .putExtra(RelationShipActivity.KEY_MEMBERID, me)
                .putExtra(RelationShipActivity.KEY_NICKNAME, "")
                .putExtra(RelationShipActivity.KEY_POSITIOIN, 1);
        RelationShipActivity activity = Robolectric.buildActivity(RelationShipActivity.class, intent).setup().get();
        ArrayList<View> tabs = new ArrayList<>();
        // Matches the tab by its visible text inside the indicator; with no match, get(0) throws.
        activity.findViewById(R.id.magicIndicator).findViewsWithText(tabs, "我的关注", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Asks the adapter for the fragment at the pager's current item, so the check follows the
        // page the tap selected.
        assertTrue(((FragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof FollowListFragment);
    }

    /** The rows of a member's follow list (position 0) or fans list (1), as RelationShipActivity shows them. */
    private static List<FollowResponse.DataBean> rows(String memberId, int position, int list) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationShipActivity.class)
                .putExtra(RelationShipActivity.KEY_MEMBERID, memberId)
                .putExtra(RelationShipActivity.KEY_NICKNAME, "")
                .putExtra(RelationShipActivity.KEY_POSITIOIN, position);
        RelationShipActivity activity = Robolectric.buildActivity(RelationShipActivity.class, intent).setup().get();
        // A one-slot array lets the lambda store the found list, since locals captured by a lambda
        // must be effectively final.
        RecyclerView[] rv = new RecyclerView[1];
        // Polls until some attached fragment's view holds the list id and its adapter has at least
        // one row; fragments without a view are skipped, and a later match replaces an earlier
        // one.
        LoginFlow.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(list) != null) rv[0] = f.getView().findViewById(list);
            }
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0;
        });
        @SuppressWarnings("unchecked")
        List<FollowResponse.DataBean> shown = ((BaseQuickAdapter<FollowResponse.DataBean, ?>) rv[0].getAdapter()).getData();
        return shown;
    }
}

/*
 * Creates a real group through the social HTTP API against a stub server, signs its owner into
 * chat, and opens the group's settings to watch them react. openTheSettingsOfANewGroup does the
 * setup in order: it starts the login flow, clears the session, signs in, creates the other
 * accounts and creates the group, waiting on a subscriber. It then initialises the chat helper,
 * signs in to chat with the session's token and loads user info. The first test drives a join and
 * a leave through the local chat service and follows the title count and grid size. The second
 * opens the full member list of a fifteen-member group and checks its layout with a rendered
 * bitmap.
 */
package com.veltaza.torrelia.im.component.team_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMUserInfo;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.GroupModel;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.team_member.EMGroupMembersActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The group's settings stay open while a member joins and then leaves.
@RunWith(RobolectricTestRunner.class)
public class TeamSetMembersTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOutOfChat() {
        // Signs out of chat after each test so that the next test's chat login starts from no
        // session.
        EMClient.getInstance().logout(true);
    }

    /** The settings of a group the member with this phone made with the others, opened by its owner signed in to chat as the app's start does. */
    private TeamSetActivity openTheSettingsOfANewGroup(String phone, String... others) throws Exception {
        LoginFlow.start(server.backend());
        // The session is cleared before signing in, so the login result read later for the chat
        // token comes from this sign-in.
        Session.INSTANCE.clearData();
        String me = LoginFlow.signIn(server.backend(), phone);
        List<String> members = new ArrayList<>();
        for (String other : others) {
            // Each other phone becomes an account with password "pw", and the id that addMember
            // returns is listed as a group member.
            members.add(server.backend().addMember(other, other, "pw"));
        }
        // A one-element array lets the anonymous subscriber hand the created group out of its
        // callback. It stays null until onNext runs, which is what the wait below checks.
        GroupModel[] made = new GroupModel[1];
        SocialHttpMethod.getInstance().createGroup(new SimpleSubscriber<HttpResult<GroupModel>>(null) {
            @Override
            public void onNext(HttpResult<GroupModel> r) {
                made[0] = r.getData();
            }
        }, me, "Team", members);
        LoginFlow.idleUntil(() -> made[0] != null);
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(me, Session.INSTANCE.getLoginResult().easemobToken, null);
        EaseImHelper.INSTANCE.initUserInfo();
        // The settings receive the group's chat id as conversationId and its server id inside
        // EaseGroupInfo.
        return LoginFlow.open(TeamSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), TeamSetActivity.class)
                .putExtra("conversationId", made[0].getGroupTid()).putExtra("easeGroupInfo", new EaseGroupInfo("", made[0].getGroupId(), 0, "")));
    }

    @Test
    public void aMemberWhoJoinsAndLeavesShowsAndGoesWhileTheSettingsAreOpen() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup("13800000451", "13800000452", "13800000453");
        String tid = settings.getIntent().getStringExtra("conversationId");
        // Three members at the start: the owner and the two other phones.
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(3)"));

        // a fourth member joins the group (by its code), then leaves it, on their own phone
        String dan = server.backend().addMember("13800000454", "13800000454", "pw");
        // Dan's nickname is set in the local service before he joins, as a sign-in would set it.
        EMUserInfo signedIn = new EMUserInfo(dan); // Dan's name, as each sign-in hands it to chat
        signedIn.setNickname("Dan Wu");
        EMLocalService.getInstance().setUserInfo(signedIn);
        EMLocalService.getInstance().joinGroup(dan, tid);
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(4)"));
        assertEquals("群信息(4)", settings.binding.tvTitle.getText().toString());
        // Six items: four members plus the add and remove cells.
        assertEquals(6, settings.binding.rvTeamUser.getAdapter().getItemCount()); // four members, ＋ and －
        EMLocalService.getInstance().leaveGroup(dan, tid);
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(3)"));
        assertEquals("群信息(3)", settings.binding.tvTitle.getText().toString());
        // Five items: the three remaining members plus the two cells.
        assertEquals(5, settings.binding.rvTeamUser.getAdapter().getItemCount());
    }

    // 查看更多 (shown past fourteen members) opens the member list; its rows wrap their
    // content, so the first two members show on screen, and no letter band covers the search field on top.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMemberListShowsTwoRowsOnScreenAndItsSearchFieldUncovered() throws Exception {
        // range(10, 24) yields 10 through 23, so the others are the fourteen phones 13800000410 to
        // 13800000423, and with the owner the group has fifteen members.
        TeamSetActivity settings = openTheSettingsOfANewGroup("13800000480", IntStream.range(10, 24).mapToObj(i -> "138000004" + i).toArray(String[]::new));
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(15)")
                && settings.binding.rvTeamUser.getAdapter().getItemCount() == 15 && settings.binding.txtTeamMore.isShown()); // 13 members, ＋ and －
        shadowOf(Looper.getMainLooper()).idle();
        settings.binding.getRoot().scrollTo(0, settings.binding.txtTeamMore.getBottom()); // 查看更多 is at the page's end
        shadowOf(Looper.getMainLooper()).idle();
        // Tap throttles are reset before the tap on the see-more link.
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(settings.binding.txtTeamMore);
        EMGroupMembersActivity members = LoginFlow.open(EMGroupMembersActivity.class, LoginFlow.nextStarted());
        RecyclerView rows = members.binding.groupMembersRv;
        LoginFlow.idleUntil(() -> rows.getAdapter().getItemCount() == 15 && rows.getChildCount() >= 3); // the owner's header, 14 members

        // The window height bounds where the two rows must lie.
        int window = members.getWindow().getDecorView().getHeight();
        for (int i = 1; i <= 2; i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertNotNull("row " + i + " laid out", row);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // Positions 1 and 2, the first two members after the header, must each have a height
            // above zero and below the list's height, and must lie vertically inside the window.
            assertTrue("row " + i + " on screen", row.getHeight() > 0 && row.getHeight() < rows.getHeight()
                    && at[1] >= 0 && at[1] + row.getHeight() <= window);
        }
        // the header is the first row: the list draws no grey band over its search field
        View search = members.findViewById(R.id.search_id);
        int[] field = new int[2];
        int[] list = new int[2];
        search.getLocationInWindow(field);
        rows.getLocationInWindow(list);
        // 12 dp in pixels; at the xhdpi density of 2 this is 24 px below the list's top.
        int y = (int) (12 * members.getResources().getDisplayMetrics().density); // the band's middle
        // The search field must span that y, which places it inside the list's top band.
        assertTrue("search field under the band", field[1] <= list[1] + y && list[1] + y < field[1] + search.getHeight());
        // With native graphics the list draws real pixels into the ARGB bitmap, so the pixel three
        // quarters of the way across at y shows whatever covers the search field.
        Bitmap shot = Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888);
        rows.draw(new Canvas(shot));
        assertNotEquals(0xFFF2F2F2 /* the band's grey */, shot.getPixel(rows.getWidth() * 3 / 4, y));
    }
}

/*
 * Walks one friend request from end to end between two members made on the stub server, switching
 * the signed-in account with signIn. signIn logs the chat client out, logs in to the server, waits
 * until the session holds the expected member id, then logs in to chat and loads friends, so the
 * screens opened next act as that member. contactsOf reads either side's contacts from the local
 * chat service, waitingRequests asks the server for the red-point count, and contactNames opens
 * the contacts page and reads the names of its rows. The test checks these before and after the
 * acceptance, and again after signing back in as the asker.
 */
package com.veltaza.torrelia.im.component.friend_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMLocalService;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.ContactActivity;
import com.veltaza.torrelia.im.component.friend_add.ApplyAddFriendActivity;
import com.veltaza.torrelia.im.component.userinfo.UserProfileActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A member asks another to be friends from her profile with a verification text; the
 * other finds the request among the new friends, its text on the asker's page the row opens,
 * accepts it, and the two are each other's chat contacts, listed by name; 清空 clears the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
        EMLocalService.getInstance().reset();
    }

    /** Signs the member in to the server and to chat, as the login and the app's start do. */
    private static void signIn(String phone, String id) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The test switches accounts partway through, so the previous member's chat login is
        // dropped first.
        EMClient.getInstance().logout(true);
        LoginHttpMethod.getInstance().torreliaLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(null) {
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> r) {
                Session.INSTANCE.setTorreLiaLogin(r.getData());
            }
        }, "86", phone, "pw", "dev");
        // The wait is on the expected member id rather than on any result, so a session left over
        // from the other account does not end it.
        LoginFlow.idleUntil(() -> id.equals(Session.INSTANCE.getLoginResult().memberId));
        TorreliaLoginResult member = Session.INSTANCE.getLoginResult();
        EaseImHelper.INSTANCE.init(app);
        EMClient.getInstance().loginWithToken(member.accid, member.easemobToken, null);
        EaseImHelper.INSTANCE.initFriends();
        // The main looper is idled after initFriends, so whatever it posted there has run before
        // the caller opens a screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> contactsOf(String accid) {
        // Reads the stored contacts of any account from the local service, not through the
        // signed-in client, so both sides can be checked while one member is signed in.
        return EMLocalService.getInstance().getContacts(accid).stream().map(EMContact::getUsername).collect(Collectors.toList());
    }

    /** The count of friend requests waiting, as the Messages tab reads it (social/app/friends/queryRedPoint). */
    private static Integer waitingRequests() throws InterruptedException {
        // One-slot array so the callback can hand back the count; null means no answer yet, which
        // the wait below relies on.
        Integer[] count = new Integer[1];
        HttpHelper.get("social/app/friends/queryRedPoint", new CallbackAdapter<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                count[0] = data;
            }
        });
        LoginFlow.idleUntil(() -> count[0] != null);
        return count[0];
    }

    /** The names the member's contacts page lists. */
    private static List<String> contactNames() throws InterruptedException {
        ContactActivity page = LoginFlow.open(ContactActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), ContactActivity.class));
        RecyclerView[] rows = new RecyclerView[1];
        // The wait needs more than one child; only children laid out at the time are read, and
        // those without a tv_nickname are skipped, so the result holds the names on screen.
        LoginFlow.idleUntil(() -> (rows[0] = page.findViewById(R.id.rv_contact)) != null && rows[0].getChildCount() > 1);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rows[0].getChildCount(); i++) {
            TextView name = rows[0].getChildAt(i).findViewById(R.id.tv_nickname);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void anAcceptedRequestMakesTheTwoChatContacts() throws Exception {
        LoginFlow.start(server.backend());
        // Both members and their nicknames are set on the stub server, so every name the screens
        // show comes from the server.
        String her = server.backend().addMember("13900000088", "13900000088", "pw");
        server.backend().setMemberField(her, "nickName", "阿青");
        String me = server.backend().addMember("13800000001", "13800000001", "pw");
        server.backend().setMemberField(me, "nickName", "小白");
        signIn("13800000001", me);

        // her profile, as the new friends, the contacts and the searches open it
        UserProfileActivity profile = LoginFlow.open(UserProfileActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("searchAccId", her));
        // The wait covers both the add button and the server nickname, so the click acts on a
        // fully loaded profile.
        LoginFlow.idleUntil(() -> profile.binding.addBuddy.getVisibility() == View.VISIBLE && "阿青".contentEquals(profile.binding.userName.getText()));
        profile.binding.addBuddy.performClick();
        ApplyAddFriendActivity apply = LoginFlow.open(ApplyAddFriendActivity.class, LoginFlow.nextStarted());
        LoginFlow.type(apply, R.id.edApplyMsg, "我是小白，球场见过");
        LoginFlow.tapOn(((TitleView) apply.findViewById(R.id.title)).getTvBtnRight());
        assertEquals("发送申请成功，等待对方同意", LoginFlow.awaitToast("发送申请成功，等待对方同意"));

        // she signs in and finds the request among her new friends
        signIn("13900000088", her);
        NewFriendManageActivity requests = LoginFlow.open(NewFriendManageActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), NewFriendManageActivity.class));
        RecyclerView rows = requests.findViewById(R.id.recycler_view);
        NewFriendsAdapter adapter = (NewFriendsAdapter) rows.getAdapter();
        // Exactly one request is expected, and its row must be laid out before it is read.
        LoginFlow.idleUntil(() -> adapter.getData().size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小白", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvAccept).getVisibility());

        // The count is 1 while the request waits; after acceptance it has to drop to 0.
        assertEquals(Integer.valueOf(1), waitingRequests()); // the Messages tab's new-friend count

        // the row opens the asker's page, which shows the text the asker typed
        LoginFlow.tapOn(row.findViewById(R.id.tvName));
        UserProfileActivity asker = LoginFlow.open(UserProfileActivity.class, LoginFlow.nextStarted());
        LoginFlow.idleUntil(() -> asker.binding.tvApplyContent.length() > 0);
        assertTrue(asker.binding.llVerification.isShown());
        assertEquals("我是小白，球场见过", asker.binding.tvApplyContent.getText().toString());

        // Accept follows the name tap closely, so the throttle is reset first.
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(row.findViewById(R.id.tvAccept));
        LoginFlow.idleUntil(() -> contactsOf(me).contains(her));
        // Each account lists exactly the other, and no one else, in the local service.
        assertEquals(List.of(her), contactsOf(me));
        assertEquals(List.of(me), contactsOf(her));
        // The holder is looked up again at position 0 rather than reusing row, and the wait ends
        // when its status reads 已同意.
        LoginFlow.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && "已同意".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvApplyStatus)).getText()));
        View accepted = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Integer.valueOf(0), waitingRequests());
        assertEquals("已同意", ((TextView) accepted.findViewById(R.id.tvApplyStatus)).getText().toString());
        // The accept button only has to be not VISIBLE, so either hidden or gone passes.
        assertTrue(accepted.findViewById(R.id.tvAccept).getVisibility() != View.VISIBLE);
        assertEquals(List.of("小白"), contactNames());

        // 清空 takes the requests off the list
        LoginFlow.tapOn(requests.findViewById(R.id.tv_Right));
        LoginFlow.idleUntil(() -> requests.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TipsDialog && f.getView() != null));
        requests.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TipsDialog).findFirst().get()
                .requireView().findViewById(R.id.btn_next).performClick();
        LoginFlow.idleUntil(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getData().isEmpty());

        // Signing back in as the asker shows the friendship from the other side: the asker's
        // contacts page lists the other member's server nickname.
        signIn("13800000001", me);
        assertEquals(List.of("阿青"), contactNames());
    }
}

/*
 * Drives the Messages tab of MainActivity and the screens it opens, with messages, contacts and
 * friend requests made through EMLocalService and member data through the rule's backend. Each
 * test opens the signed-in main screen on that tab through messagesTab(), acts as a friend or taps
 * the member's own views, and waits for a list, dialog or toast to change with
 * LoginFlow.idleUntil. Launches the app makes are read back with LoginFlow.nextStarted and, for
 * profiles, built into real activities with Robolectric so their views can be checked. After each
 * test the session is closed and the chat service reset, so contacts and messages made in one test
 * are not seen by the next.
 */
package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.base.tab.MainTabHostController;
import com.veltaza.torrelia.im.IMFragment;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_mine.ui.msg.MsgCenterActivity;
import com.veltaza.torrelia.im.component.contact.ContactFragment;
import com.veltaza.torrelia.im.component.conversation.MessageFragment;
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageActivity;
import com.veltaza.torrelia.im.component.interactive.InteractiveNoticeActivity;
import com.veltaza.torrelia.im.component.userinfo.UserProfileActivity;
import com.veltaza.torrelia.im.databinding.FragmentConversationHeadBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The Messages tab of the main screen, for a member signed in to chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        SignedInMain.close();
        // EMLocalService is a single instance kept across tests; it is reset after the session is
        // closed.
        EMLocalService.getInstance().reset();
    }

    /** The main screen on its Messages tab; returns the tab's conversation list. */
    private MessageFragment messagesTab() throws InterruptedException {
        MainActivity main = SignedInMain.open(server.backend(), false);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // Tapping TAB_IM's container selects the tab; idling runs the transaction so its fragment
        // can be found by the current tab tag.
        tabs.getTabs().get(MainTabHostController.TAB_IM).getTab().getContainer().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment im = main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
        // The conversation list is a child fragment of the tab's fragment that appears later, so
        // the wait runs until messages() finds it.
        LoginFlow.idleUntil(() -> messages(im) != null);
        return messages(im);
    }

    private static MessageFragment messages(Fragment im) {
        for (Fragment f : im.getChildFragmentManager().getFragments()) {
            // Only a MessageFragment whose view is attached to the window counts, so one that
            // exists but is not on screen is skipped.
            if (f instanceof MessageFragment && f.getView() != null && f.getView().isAttachedToWindow()) return (MessageFragment) f;
        }
        return null;
    }

    /** A friend sends the signed-in member a message. */
    private static void send(String friend, String nickname, EMMessage message) throws Exception {
        // The double-brace form makes an anonymous EMUserInfo subclass so setNickname runs in its
        // initializer; the nickname is set before the message is sent.
        EMLocalService.getInstance().setUserInfo(new EMUserInfo(friend) {{
            setNickname(nickname);
        }});
        message.setFrom(friend);
        // Addressed to the signed-in member's chat account from the session.
        message.setTo(Session.INSTANCE.getLoginResult().accid);
        EMLocalService.getInstance().send(friend, message);
    }

    private static String lastMessageOf(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, so callers idle
        // before reading a row.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void messagesArrivingWhileTheTabShowsAreListed() throws Exception {
        MessageFragment tab = messagesTab();
        RecyclerView list = tab.binding.rvMessage;
        // Conversations already listed are counted first, so each check below is relative to that
        // count.
        int before = list.getAdapter().getItemCount();

        send("alice", "Alice", EMMessage.createTextSendMessage("早上好", "me"));
        LoginFlow.idleUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        // The image message is given a path to a file that exists; ten zero bytes are enough for
        // that.
        Files.write(picture.toPath(), new byte[10]);
        send("bob", "Bob", EMMessage.createImageSendMessage(picture.getPath(), false, "me"));
        LoginFlow.idleUntil(() -> list.getAdapter().getItemCount() == before + 2);
        // The extra 100 ms lets the list lay out its rows before their view holders are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the newest conversation first, a picture by its word
        assertEquals("[图片]", lastMessageOf(list, before));
        // Bob's picture, sent last, sits at position before and Alice's text one row below it.
        assertEquals("早上好", lastMessageOf(list, before + 1));
    }

    @Test
    public void theHeaderShowsItsCountsAndOpensItsScreens() throws Exception {
        server.backend().seed("social/app/friends/queryRedPoint", 2);
        server.backend().seed("member/app/tMemberMsg/getMsgHome", JsonParser.parseString(
                "[{\"type\":1,\"num\":2},{\"type\":3,\"num\":1},{\"type\":7,\"num\":4},{\"type\":8,\"num\":0}]"));
        server.backend().seed("webcast/app/member/msg/getMemberMsgType", JsonParser.parseString(
                "[{\"sourceType\":1,\"num\":1},{\"sourceType\":2,\"num\":2}]"));
        FragmentConversationHeadBinding head = messagesTab().head;
        // The three counts come from separate requests, so the wait ends only once all have
        // arrived and the system count is shown.
        LoginFlow.idleUntil(() -> "2".contentEquals(head.txtFriendNum.getText()) && "6".contentEquals(head.txtMsgNum.getText())
                && head.txtSystemNum.isShown());
        assertEquals("2", head.txtFriendNum.getText().toString());
        assertEquals("6", head.txtMsgNum.getText().toString());
        assertEquals("4", head.txtSystemNum.getText().toString());

        // Each header entry is tapped in turn and the launch it makes is read straight after, so
        // every nextStarted call matches one tap.
        head.txtFriend.performClick();
        assertEquals(NewFriendManageActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
        head.txtMsg.performClick();
        assertEquals(InteractiveNoticeActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
        head.txtSystem.performClick();
        assertEquals(MsgCenterActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }

    /** The contact row showing this name, or null. */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView nickname = rows.getChildAt(i).findViewById(R.id.tv_nickname);
            if (nickname != null && name.contentEquals(nickname.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /** A friend's profile (the one the member search and friend requests open too) shows the friend; deleted there, the friend leaves the contacts. */
    @Test
    public void aFriendDeletedFromTheirProfileLeavesTheContacts() throws Exception {
        // The Messages list's parent is the IM fragment, which also holds the Contacts page.
        IMFragment im = (IMFragment) messagesTab().getParentFragment();
        String me = Session.INSTANCE.getLoginResult().accid;
        // addMember's return value is used as the new member's chat account id below.
        String her = server.backend().addMember("aqing", "13900000088", "pw");
        server.backend().setMemberField(her, "nickName", "阿青");
        EMLocalService.getInstance().setUserInfo(new EMUserInfo(her) {{
            setNickname("阿青");
        }});
        // She sends the member a request and the member accepts it, which makes them friends in
        // the local service.
        EMLocalService.getInstance().addContact(her, me, "");
        EMLocalService.getInstance().acceptInvitation(me, her);
        LoginFlow.tapOn(im.getBinding().tabContacts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pages slide over
        // A one-element array, so the lambda can hand the found fragment back out.
        ContactFragment[] contacts = new ContactFragment[1];
        LoginFlow.idleUntil(() -> {
            // Only the resumed ContactFragment counts, and its row for the friend is matched by
            // the nickname text.
            for (Fragment f : im.getChildFragmentManager().getFragments()) if (f instanceof ContactFragment && f.isResumed()) contacts[0] = (ContactFragment) f;
            return contacts[0] != null && row(contacts[0].binding.rvContact, "阿青") != null;
        });
        RecyclerView rows = contacts[0].binding.rvContact;
        LoginFlow.tapOn(row(rows, "阿青"));

        // nextStarted only records the launch, so the intent is built into a real activity and set
        // up to read its views.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, LoginFlow.nextStarted()).setup().get();
        // shown as a friend's once the friendship is read: chat and call offered, no add button
        LoginFlow.idleUntil(() -> "阿青".contentEquals(profile.binding.userName.getText()) && profile.binding.addBuddy.getVisibility() == View.GONE);
        assertEquals("阿青", profile.binding.userName.getText().toString());
        assertFalse("no request to agree to", profile.binding.tvAgree.isShown());
        LoginFlow.tapOn(profile.binding.imgMenu);
        // The menu shows a dialog with the delete button, then a second one with btn_ok; each is
        // the latest shown dialog when it is tapped.
        LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        LoginFlow.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // awaitToast hands back the toast's text once it has been shown.
        assertEquals("删除成功", LoginFlow.awaitToast("删除成功"));

        contacts[0].onResume(); // the main screen shows again
        // The contact list is read again on resume, and the deleted friend's row must be gone from
        // it.
        LoginFlow.idleUntil(() -> row(rows, "阿青") == null);
        assertNull(row(rows, "阿青"));
    }

    /** Each friend's row shows in the contacts, one under another, and opens that friend's profile. */
    @Test
    public void eachFriendsRowShowsInTheContactsAndOpensTheirProfile() throws Exception {
        IMFragment im = (IMFragment) messagesTab().getParentFragment();
        String me = Session.INSTANCE.getLoginResult().accid;
        // Each row holds a login name, a phone number and the nickname the contact row shows.
        String[][] friends = {{"aqing", "13900000088", "阿青"}, {"bailu", "13900000090", "白露"}};
        String[] ids = new String[friends.length];
        for (int i = 0; i < friends.length; i++) {
            // Each id is kept to compare with the searchAccId extra the tapped row opens the
            // profile with.
            String id = ids[i] = server.backend().addMember(friends[i][0], friends[i][1], "pw");
            String name = friends[i][2];
            server.backend().setMemberField(id, "nickName", name);
            EMLocalService.getInstance().setUserInfo(new EMUserInfo(id) {{
                setNickname(name);
            }});
            EMLocalService.getInstance().addContact(id, me, "");
            EMLocalService.getInstance().acceptInvitation(me, id);
        }
        LoginFlow.tapOn(im.getBinding().tabContacts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pages slide over
        ContactFragment[] contacts = new ContactFragment[1];
        LoginFlow.idleUntil(() -> {
            for (Fragment f : im.getChildFragmentManager().getFragments()) if (f instanceof ContactFragment && f.isResumed()) contacts[0] = (ContactFragment) f;
            return contacts[0] != null && row(contacts[0].binding.rvContact, "阿青") != null && row(contacts[0].binding.rvContact, "白露") != null;
        });
        RecyclerView rows = contacts[0].binding.rvContact;
        for (int i = 0; i < friends.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // no second tap within a moment
            LoginFlow.tapOn(row(rows, friends[i][2]));
            // The profile launch must carry the id of the friend whose row was tapped, one friend
            // after the other.
            assertEquals(ids[i], LoginFlow.nextStarted().getStringExtra("searchAccId"));
        }
    }

    /** A member's friend request, opened on the member's profile, is accepted with 同意 where it shows. */
    @Test
    public void aFriendRequestAcceptedOnTheProfileMakesAFriend() throws Exception {
        messagesTab();
        String me = Session.INSTANCE.getLoginResult().accid;
        String him = server.backend().addMember("ahong", "13900000089", "pw");
        server.backend().setMemberField(him, "nickName", "阿宏");
        // The same text is the request's message in the chat service and the friendsContent extra
        // below.
        EMLocalService.getInstance().addContact(him, me, "我是阿宏");
        // The profile is opened directly with a friend request's extras: the sender's id,
        // isAddFriends and the request text.
        Intent request = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("searchAccId", him).putExtra("isAddFriends", true).putExtra("friendsContent", "我是阿宏");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, request).setup().get();
        // the request shows once the friendship is read, and the member's page once the member is read (name and sex icon)
        LoginFlow.idleUntil(() -> profile.binding.llVerification.getVisibility() == View.VISIBLE
                && "阿宏".contentEquals(profile.binding.userName.getText()) && profile.binding.ivSex.getDrawable() != null);
        LoginFlow.tapOn(profile.binding.tvAgree);
        assertEquals("添加好友成功", LoginFlow.awaitToast("添加好友成功"));
        // After agreeing, the local service must list him among the member's contacts.
        assertTrue(EMLocalService.getInstance().getContacts(me).stream().anyMatch(c -> him.equals(c.getUsername())));
    }
}

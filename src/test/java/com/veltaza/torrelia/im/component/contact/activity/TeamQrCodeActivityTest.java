/*
 * Drives the group settings screen and the screens it opens, as the signed-in owner of a freshly
 * made group on a stub server. Every test first calls openTheSettingsOfANewGroup, which signs a
 * member in through LoginFlow, has the server create the group with the given phones or two
 * default ones, logs the chat client in and opens TeamSetActivity. That method also fills friends
 * and settingsOfTheGroup, which openTheSettingsAgain and later assertions read. Each test then
 * taps through one chain of screens and checks a toast, the chat client's copy of the group, or
 * what the reopened settings show. The chat client is logged out after each test.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.GroupModel;
import com.veltaza.module_common.utils.GalleryPictures;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity;
import com.veltaza.torrelia.im.component.team_member.EMGroupMemberNotMutedActivity;
import com.veltaza.torrelia.im.component.team_set.AdvancedTeamGroupNameActivity;
import com.veltaza.torrelia.im.component.team_set.EMAitContactSelectorActivity;
import com.veltaza.torrelia.im.component.team_set.EMGroupMuteActivity;
import com.veltaza.torrelia.im.component.team_set.EMTeamControllActivity;
import com.veltaza.torrelia.im.component.team_set.TeamSetActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

// A group's QR card, opened from the group's settings, saves a picture of the card, the
// group's code in it, to the gallery; the settings offer the group's owner 群管理, where the owner
// hands the group to a member, and the owner's new name, notice and everyone's mute are what
// the settings show next, until the owner dissolves the group.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the card and 保存 below it
public class TeamQrCodeActivityTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test; server.backend() is the
     * backend passed to LoginFlow, seeded and given members below.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    /**
     * Account ids returned by addMember, in the order of the phones; the transfer test expects the
     * first of them to become the new owner.
     */
    private List<String> friends;
    /**
     * Built once per test: it carries the chat group id as conversationId and the server group id
     * inside EaseGroupInfo, and is reused to reopen the settings and to look the group up.
     */
    private Intent settingsOfTheGroup;

    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true);
    }

    /** The settings of a group the member made with two others (or the phones given), as the server answers them to its owner. */
    private TeamSetActivity openTheSettingsOfANewGroup(String... phones) throws Exception {
        LoginFlow.start(server.backend());
        // The session is cleared before signing in, so the login result read for the chat token
        // below is this member's own.
        Session.INSTANCE.clearData();
        String me = LoginFlow.signIn(server.backend(), "13800000036");
        // the group made as the create screen makes it, on the server, with the other members
        friends = new ArrayList<>();
        // With no phones passed, the two default numbers are used, making a group of three with
        // the owner.
        for (String phone : phones.length > 0 ? phones : new String[]{"13800000037", "13800000038"}) {
            friends.add(server.backend().addMember(phone, phone, "pw"));
        }
        // One-slot array so the anonymous subscriber can hand the created group out of its
        // callback; the wait below ends once it is non-null.
        GroupModel[] made = new GroupModel[1];
        SocialHttpMethod.getInstance().createGroup(new SimpleSubscriber<HttpResult<GroupModel>>(null) {
            @Override
            public void onNext(HttpResult<GroupModel> r) {
                made[0] = r.getData();
            }
        }, me, "Card Group", friends);
        LoginFlow.idleUntil(() -> made[0] != null);
        // signed in to chat as the app's start does, the member's groups listed
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(me, Session.INSTANCE.getLoginResult().easemobToken, null);
        EaseImHelper.INSTANCE.initUserInfo();
        settingsOfTheGroup = new Intent(RuntimeEnvironment.getApplication(), TeamSetActivity.class).putExtra("conversationId", made[0].getGroupTid())
                .putExtra("easeGroupInfo", new EaseGroupInfo("", made[0].getGroupId(), 0, ""));
        return openTheSettingsAgain();
    }

    private TeamSetActivity openTheSettingsAgain() throws Exception {
        // Each reopen waits until both the notice and the title are non-empty, so what a test
        // asserts comes from answers bound after this open and not from an earlier screen.
        TeamSetActivity settings = LoginFlow.open(TeamSetActivity.class, settingsOfTheGroup);
        // the group's info (its notice) and its members (the count) answered
        LoginFlow.idleUntil(() -> settings.binding.txtAnnouncement.length() > 0 && settings.binding.tvTitle.length() > 0);
        return settings;
    }

    @Test
    public void theGroupsCardSavesAPictureOfItsCode() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup();
        assertEquals("Card Group", settings.binding.txtName.getText().toString());
        assertTrue("the owner is offered 群管理", settings.findViewById(R.id.tv_manage).isShown());
        LoginFlow.tapOn(settings.findViewById(R.id.img_qrcode));
        Intent next = LoginFlow.nextStarted();
        assertEquals(TeamQrCodeActivity.class.getName(), next.getComponent().getClassName());

        TeamQrCodeActivity card = LoginFlow.open(TeamQrCodeActivity.class, next);
        ImageView code = card.findViewById(R.id.qr_code);
        // Saving waits until the image view holds a drawable, because the saved picture is
        // expected to contain the code.
        LoginFlow.idleUntil(() -> code.getDrawable() != null);
        // The catch is set up before the tap so the picture the save writes lands in this stream;
        // the looper then runs on 200 ms so the save can finish before the stream is scanned.
        ByteArrayOutputStream picture = GalleryPictures.catchPicture(1);
        LoginFlow.tapOn(card.findViewById(R.id.save));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String scanned = GalleryPictures.scanQr(picture);
        // The decoded text only has to contain the chat group id; passing it as the message shows
        // what was read when the check fails.
        assertTrue(scanned, scanned.contains(settingsOfTheGroup.getStringExtra("conversationId")));
    }

    @Test
    public void theOwnersGridOffersAddAndRemoveWithFourMembers() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup("13800000037", "13800000038", "13800000039");
        RecyclerView grid = settings.binding.rvTeamUser;
        // Three phones plus the owner make four members, so the two action tiles sit at positions
        // 4 and 5.
        LoginFlow.idleUntil(() -> grid.getAdapter().getItemCount() == 6); // four members, then ＋ and －
        String[] pickers = {"添加联系人", "删除群成员"};
        // tile - 4 maps positions 4 and 5 to indexes 0 and 1 of pickers: position 4 must open the
        // add picker and 5 the remove picker.
        for (int tile = 4; tile < 6; tile++) {
            RecyclerView.ViewHolder shown = grid.findViewHolderForAdapterPosition(tile);
            assertTrue("tile " + tile + " is laid out", shown != null && shown.itemView.isShown());
            // The throttle is reset before each tap, because the second tap follows the first
            // closely and nextStarted has to see a new intent for each.
            LoginFlow.resetTapThrottles();
            LoginFlow.tapOn(shown.itemView);
            Intent next = LoginFlow.nextStarted();
            // The title is read from the Option in the started intent, so this checks what the
            // grid hands the picker, not what the picker later displays.
            assertEquals(pickers[tile - 4], ((EMContactSelectActivity.Option) next.getSerializableExtra(EMContactSelectActivity.EXTRA_DATA)).getTitle());
        }
    }

    @Test
    public void theAddPickerShowsBothPickedFriendsInItsStrip() throws Exception {
        // The friend list is seeded before the settings open, so the add picker lists exactly
        // these two friends.
        server.backend().seed("social/app/friends/listMyFriend", JsonParser.parseString(
                "[{\"accid\":\"c1\",\"nickName\":\"Carol Ma\"},{\"accid\":\"d1\",\"nickName\":\"Dan Xu\"}]"));
        RecyclerView grid = openTheSettingsOfANewGroup().binding.rvTeamUser;
        // With the two default others the grid holds three members, which puts the add tile at
        // position 3.
        LoginFlow.idleUntil(() -> grid.getAdapter().getItemCount() == 5); // three members, then ＋ and －
        LoginFlow.tapOn(grid.findViewHolderForAdapterPosition(3).itemView);
        EMContactSelectActivity picker = LoginFlow.open(EMContactSelectActivity.class, LoginFlow.nextStarted());
        RecyclerView rows = picker.binding.contactListView, strip = picker.binding.horSelected;
        // Waiting on the child count rather than the adapter count makes sure both rows are laid
        // out and tappable.
        LoginFlow.idleUntil(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            LoginFlow.resetTapThrottles();
            LoginFlow.tapOn(rows.findViewHolderForAdapterPosition(i).itemView);
        }
        // The strip must hold two items and have no layout pending, so the edges compared below
        // are final.
        LoginFlow.idleUntil(() -> strip.getAdapter().getItemCount() == 2 && !strip.isLayoutRequested());
        RecyclerView.ViewHolder carol = strip.findViewHolderForAdapterPosition(0), dan = strip.findViewHolderForAdapterPosition(1);
        assertTrue("Dan Xu is laid out", dan != null && dan.itemView.isShown());
        // The first item's right edge at or before the second's left means they sit side by side
        // in order; the other two checks keep the second inside the strip and the strip inside the
        // window's width.
        assertTrue("side by side, on screen", carol.itemView.getRight() <= dan.itemView.getLeft()
                && dan.itemView.getRight() <= strip.getWidth() && strip.getRight() <= picker.getWindow().getDecorView().getWidth());
    }

    @Test
    public void theOwnerHandsTheGroupToAMember() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup();
        LoginFlow.tapOn(settings.findViewById(R.id.tv_manage));
        EMTeamControllActivity control = LoginFlow.open(EMTeamControllActivity.class, LoginFlow.nextStarted());
        LoginFlow.tapOn(control.findViewById(R.id.layout_transfer));
        Intent pick = LoginFlow.nextStarted();
        EMAitContactSelectorActivity picker = LoginFlow.open(EMAitContactSelectorActivity.class, pick);
        RecyclerView rows = picker.findViewById(R.id.member_list);
        // A header plus two others makes three items, so position 1 is the first other member,
        // whom the last assertion expects as owner.
        LoginFlow.idleUntil(() -> rows.getAdapter().getItemCount() == 3); // a header, then the two others
        LoginFlow.tapOn(rows.findViewHolderForAdapterPosition(1).itemView);
        // Waiting for btn_ok on the latest dialog keeps the next tap from landing on an earlier
        // dialog.
        LoginFlow.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)); // 确定转让？
        // The two activities were started separately by the test, so the picker's result code and
        // intent are handed to the control screen by hand, matched to the pick intent that opened
        // the picker; the transfer toast is awaited only after this.
        shadowOf(control).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("群转让成功", LoginFlow.awaitToast("群转让成功"));
        assertEquals(friends.get(0), EMClient.getInstance().groupManager().getGroup(settingsOfTheGroup.getStringExtra("conversationId")).getOwner());
    }

    @Test
    public void theOwnersNameNoticeAndMuteShowWhenTheSettingsOpenAgain() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup();
        LoginFlow.tapOn(settings.findViewById(R.id.ll_groupname));
        AdvancedTeamGroupNameActivity name = LoginFlow.open(AdvancedTeamGroupNameActivity.class, LoginFlow.nextStarted());
        LoginFlow.type(name, R.id.regular_team_nickname, "NewName");
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(name.findViewById(R.id.rightTextView));
        // Each change waits for its toast before the next one starts, so the reopened settings can
        // see all three applied.
        LoginFlow.awaitToast("操作成功");

        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(settings.findViewById(R.id.ll_notice));
        GroupNoticeActivity notice = LoginFlow.open(GroupNoticeActivity.class, LoginFlow.nextStarted());
        LoginFlow.type(notice, R.id.sendEditView, "Hello all");
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(notice.findViewById(R.id.rightTextView)); // 发布
        // Publishing first shows a confirmation dialog from module_common; the notice is sent only
        // after its ahd_qd button is tapped.
        LoginFlow.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.ahd_qd) != null);
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.ahd_qd));
        TextView sent = notice.findViewById(R.id.noticeContentTxt);
        // The published notice has no toast to wait for, so the wait is on its content view being
        // shown.
        LoginFlow.idleUntil(sent::isShown);
        assertEquals("Hello all", sent.getText().toString());

        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(settings.findViewById(R.id.tv_mute_setting));
        LoginFlow.tapOn(LoginFlow.open(EMGroupMuteActivity.class, LoginFlow.nextStarted()).findViewById(R.id.switchMute));
        LoginFlow.awaitToast("已开启全员禁言");

        // The reopen uses the same intent and waits for fresh answers, so the name and notice
        // checked below are the ones the server returns now.
        TeamSetActivity again = openTheSettingsAgain();
        assertEquals("NewName", again.binding.txtName.getText().toString());
        assertEquals("Hello all", again.binding.txtAnnouncement.getText().toString());
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(again.findViewById(R.id.tv_mute_setting));
        // The mute switch is read from a new mute screen, so its checked state has to come from
        // the group and not from the earlier screen.
        assertTrue(((CompoundButton) LoginFlow.open(EMGroupMuteActivity.class, LoginFlow.nextStarted()).findViewById(R.id.switchMute)).isChecked());
    }

    /** A member who opens the notice of a group that has none reads who may edit it and is offered no form to publish one. */
    @Test
    public void aMemberIsOfferedNoFormToPublishTheFirstNotice() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup();
        long groupId = ((EaseGroupInfo) settingsOfTheGroup.getSerializableExtra("easeGroupInfo")).getGroupId();
        // Role 2 is passed while the signed-in user is the owner, which shows the member's view of
        // the notice without a second account.
        GroupNoticeActivity.startAction(settings, groupId, settingsOfTheGroup.getStringExtra("conversationId"), 2); // 2: a member
        GroupNoticeActivity notice = LoginFlow.open(GroupNoticeActivity.class, LoginFlow.nextStarted());
        FragmentManager screen = notice.getSupportFragmentManager();
        boolean[] asked = new boolean[1];
        // answered: the loading shown while the notice is asked for is gone
        LoginFlow.idleUntil(() -> (asked[0] |= screen.findFragmentByTag("BearDialog") != null) && screen.findFragmentByTag("BearDialog") == null);
        // noticeAdmin shown, with the publish button and the edit field hidden, is what a member
        // sees on a group without a notice.
        assertTrue(notice.findViewById(R.id.noticeAdmin).isShown());
        assertFalse(notice.findViewById(R.id.rightTextView).isShown());
        assertFalse(notice.findViewById(R.id.sendEditView).isShown());
    }

    @Test
    public void theOwnerMutesOneMember() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup();
        LoginFlow.tapOn(settings.findViewById(R.id.tv_mute_setting));
        EMGroupMuteActivity mute = LoginFlow.open(EMGroupMuteActivity.class, LoginFlow.nextStarted());
        LoginFlow.tapOn(mute.findViewById(R.id.tv_mute_list));
        EMGroupMemberNotMutedActivity members = LoginFlow.open(EMGroupMemberNotMutedActivity.class, LoginFlow.nextStarted());
        RecyclerView rows = members.findViewById(R.id.group_members_rv);
        View[] muteTap = new View[1];
        // The loop scans positions, skips those with no holder yet, and stops at the first row
        // that has a tv_mute; the whole scan repeats until one is found.
        LoginFlow.idleUntil(() -> {
            for (int i = 0; i < rows.getAdapter().getItemCount() && muteTap[0] == null; i++) {
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                if (row != null) muteTap[0] = row.itemView.findViewById(R.id.tv_mute);
            }
            return muteTap[0] != null;
        });
        LoginFlow.resetTapThrottles();
        LoginFlow.tapOn(muteTap[0]);
        assertEquals("已禁言成功", LoginFlow.awaitToast("已禁言成功"));
    }

    @Test
    public void theOwnerDissolvesTheGroup() throws Exception {
        TeamSetActivity settings = openTheSettingsOfANewGroup();
        LoginFlow.tapOn(settings.findViewById(R.id.tv_dissolution_group));
        ArrayList<View> ok = new ArrayList<>();
        // 确定 is found by its text in the dialog's decor view, and the last match is the one
        // tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        LoginFlow.tapOn(ok.get(ok.size() - 1)); // 确定解散群聊？ asks, 确定 answers
        assertEquals("群已解散", LoginFlow.awaitToast("群已解散"));
        // After dissolving, the chat client holds no group under the conversation id.
        assertNull(EMClient.getInstance().groupManager().getGroup(settingsOfTheGroup.getStringExtra("conversationId")));
    }
}

package com.veltaza.torrelia.im.component.team_set;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Issue 45, item 6: the group's settings stay open while a member joins and then leaves.
@RunWith(RobolectricTestRunner.class)
public class TeamSetMembersTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void aMemberWhoJoinsAndLeavesShowsAndGoesWhileTheSettingsAreOpen() throws Exception {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        String me = LoginFlow.signIn(server.backend(), "13800000451");
        GroupModel[] made = new GroupModel[1];
        SocialHttpMethod.getInstance().createGroup(new SimpleSubscriber<HttpResult<GroupModel>>(null) {
            @Override
            public void onNext(HttpResult<GroupModel> r) {
                made[0] = r.getData();
            }
        }, me, "Team", Arrays.asList(server.backend().addMember("13800000452", "13800000452", "pw"),
                server.backend().addMember("13800000453", "13800000453", "pw")));
        LoginFlow.idleUntil(() -> made[0] != null);
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(me, Session.INSTANCE.getLoginResult().easemobToken, null);
        EaseImHelper.INSTANCE.initUserInfo();
        TeamSetActivity settings = LoginFlow.open(TeamSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), TeamSetActivity.class)
                .putExtra("conversationId", made[0].getGroupTid()).putExtra("easeGroupInfo", new EaseGroupInfo("", made[0].getGroupId(), 0, "")));
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(3)"));

        // a fourth member joins the group (by its code), then leaves it, on their own phone
        String dan = server.backend().addMember("13800000454", "13800000454", "pw");
        EMUserInfo signedIn = new EMUserInfo(dan); // Dan's name, as each sign-in hands it to chat
        signedIn.setNickname("Dan Wu");
        EMLocalService.getInstance().setUserInfo(signedIn);
        EMLocalService.getInstance().joinGroup(dan, made[0].getGroupTid());
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(4)"));
        assertEquals("群信息(4)", settings.binding.tvTitle.getText().toString());
        assertEquals(6, settings.binding.rvTeamUser.getAdapter().getItemCount()); // four members, ＋ and －
        EMLocalService.getInstance().leaveGroup(dan, made[0].getGroupTid());
        LoginFlow.idleUntil(() -> settings.binding.tvTitle.getText().toString().equals("群信息(3)"));
        assertEquals("群信息(3)", settings.binding.tvTitle.getText().toString());
        assertEquals(5, settings.binding.rvTeamUser.getAdapter().getItemCount());
    }
}

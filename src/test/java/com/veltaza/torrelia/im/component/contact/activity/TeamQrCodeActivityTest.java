package com.veltaza.torrelia.im.component.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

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
import com.veltaza.torrelia.im.component.team_set.TeamSetActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// E20: a group's QR card, opened from the group's settings, saves a picture of the card, the
// group's code in it, to the gallery; the settings offer the group's owner 群管理 (E22).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the card and 保存 below it
public class TeamQrCodeActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void theGroupsCardSavesAPictureOfItsCode() throws Exception {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        String me = LoginFlow.signIn(server.backend(), "13800000036");
        // the group made as the create screen makes it, on the server, with two other members
        List<String> friends = List.of(server.backend().addMember("13800000037", "13800000037", "pw"),
                server.backend().addMember("13800000038", "13800000038", "pw"));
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
        // its settings show the group's info as the server answers it to its owner
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSetActivity.class).putExtra("conversationId", made[0].getGroupTid())
                .putExtra("easeGroupInfo", new EaseGroupInfo("", made[0].getGroupId(), 0, ""));
        TeamSetActivity settings = LoginFlow.open(TeamSetActivity.class, intent);
        // the chat service's name may come first: wait for the server's answer, which offers 群管理
        LoginFlow.idleUntil(() -> settings.findViewById(R.id.tv_manage).isShown());
        assertTrue("the owner is offered 群管理", settings.findViewById(R.id.tv_manage).isShown());
        LoginFlow.tapOn(settings.findViewById(R.id.img_qrcode));
        Intent next = LoginFlow.nextStarted();
        assertEquals(TeamQrCodeActivity.class.getName(), next.getComponent().getClassName());

        TeamQrCodeActivity card = LoginFlow.open(TeamQrCodeActivity.class, next);
        ImageView code = card.findViewById(R.id.qr_code);
        LoginFlow.idleUntil(() -> code.getDrawable() != null);
        ByteArrayOutputStream picture = GalleryPictures.catchPicture(1);
        LoginFlow.tapOn(card.findViewById(R.id.save));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String scanned = GalleryPictures.scanQr(picture);
        assertTrue(scanned, scanned.contains(made[0].getGroupTid()));
    }
}

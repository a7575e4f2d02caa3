package com.veltaza.torrelia.im.component.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMLocalService;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.utils.GalleryPictures;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.team_set.TeamSetActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// E20: a group's QR card, opened from the group's settings, saves a picture of the card, the
// group's code in it, to the gallery.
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
        LoginFlow.signIn(server.backend(), "13800000036");
        EMGroup group = EMLocalService.getInstance().createGroup(Session.INSTANCE.getLoginResult().accid, "Card Group", List.of());
        // signed in to chat as the app's start does, the member's groups listed
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        EaseImHelper.INSTANCE.initUserInfo();
        // the group's info as the server answers it to its owner (the stand-in server keeps none)
        server.backend().seed("social/app/tGroup/getGroupById", Map.of("groupAvatar", "", "groupMembertName", "",
                "groupName", "Card Group", "groupId", 5, "groupSort", 0, "groupTid", group.getGroupId(),
                "isAdmin", 3, "memberId", 1, "mute", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSetActivity.class)
                .putExtra("conversationId", group.getGroupId()).putExtra("easeGroupInfo", new EaseGroupInfo("", 5L, 0, ""));
        TeamSetActivity settings = LoginFlow.open(TeamSetActivity.class, intent);
        LoginFlow.idleUntil(() -> "Card Group".contentEquals(((TextView) settings.findViewById(R.id.txt_name)).getText()));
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
        assertTrue(scanned, scanned.contains(group.getGroupId()));
    }
}

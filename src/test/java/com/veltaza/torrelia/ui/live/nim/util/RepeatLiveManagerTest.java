/*
 * Signs a user in, then seeds the anchor detail so that the server reports this user's room 901 as
 * still live. It opens MainActivity and waits for the recovery dialog. One test accepts the offer
 * first without and then with camera and microphone permission, and checks the intent that starts
 * InteractionLiveActivity with the room, the token and the repeat flag. It then opens that
 * activity and sees it finish with a beauty-init failure toast. The other test declines and waits
 * for the room's close request with id 901. setUp and tearDown both log out of EMClient and clear
 * the Session, and tearDown also dismisses shown dialogs and removes the per-user RTC preference
 * keys.
 */
package com.veltaza.torrelia.ui.live.nim.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.ui.live.activity.InteractionLiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A broadcast dropped without closing is offered back on the Home tab, or closed there. */
@RunWith(RobolectricTestRunner.class)
public class RepeatLiveManagerTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * The application doubles as the ViewModelStoreOwner whose store setUp clears.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the member id that signIn returns. It is the room's memberId in the seed and the
     * prefix of the RTC keys removed in tearDown.
     */
    private String me;

    @Before
    public void setUp() throws InterruptedException {
        EMClient.getInstance().logout(true); // what an earlier test may have left signed in
        Session.INSTANCE.clearData();
        // The Session is cleared before signing in. The EMClient login comes after EaseImHelper is
        // initialised and takes its accid and token from the session that signIn filled.
        me = LoginFlow.signIn(server.backend(), "13800000251");
        EaseImHelper.INSTANCE.init(app);
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        SharedPreferencesUtil.getInstance().put("is_first_guide", false);
        ((ViewModelStoreOwner) app).getViewModelStore().clear();
        // the server still has the anchor's room 901 live, with the quality it was started with
        server.backend().seed("webcast/app/liveAnchor/getAnchorDetailInfo", Map.of("record", false, "liveStatus", 1,
                "roomInfo", Map.of("roomId", "901", "chatRoomId", "c901", "cid", "s901", "memberId", me, "anchorType", 0,
                        "pixel", "720", "frame", "24", "bitrate", "2400", "roomSetId", "2", "isBeauty", "1")));
        // The token expires 3,600,000 ms, one hour, after now, so it is still in date when the
        // host intent is built.
        server.backend().seed("webcast/app/zego/getToken", Map.of("token", "t901",
                "expireTime", String.valueOf(System.currentTimeMillis() + 3_600_000)));
    }

    @After
    public void tearDown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Each key is the member id, an underscore and the constant, for example me + "_" +
        // RTC_TOKEN. Removing them keeps stored RTC data out of the next test.
        for (String k : new String[]{ConstantUtil.RTC_JSON, ConstantUtil.RTC_TOKEN, ConstantUtil.RTC_EXPIRE_TIME}) SPUtils.getInstance().remove(me + "_" + k);
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    /** Opens the main screen (Home tab) and waits for the recovery offer. */
    private Dialog offer() throws InterruptedException {
        LoginFlow.open(MainActivity.class, new Intent(app, MainActivity.class));
        // idleUntil keeps idling until the condition holds. The dialog is then looked up again
        // because the lambda's result is not kept.
        LoginFlow.idleUntil(() -> offerIn(ShadowDialog.getShownDialogs()) != null);
        Dialog offer = offerIn(ShadowDialog.getShownDialogs());
        assertNotNull(offer);
        return offer;
    }

    /**
     * A dialog matches only if it is showing and its title equals the recovery question exactly,
     * so other dialogs on the main screen are skipped. Returns null when no dialog matches.
     */
    private static Dialog offerIn(java.util.List<Dialog> dialogs) {
        for (Dialog d : dialogs) {
            TextView title = d.findViewById(R.id.tv_title);
            if (d.isShowing() && title != null && "直播意外中断了，是否恢复上次直播？".contentEquals(title.getText())) return d;
        }
        return null;
    }

    @Test
    public void theDroppedBroadcastIsResumedUpToTheEffectsLicence() throws Exception {
        Dialog offer = offer();
        // Without camera and microphone permission, the accept tap shows the permission toast and
        // the offer stays open.
        offer.findViewById(R.id.btn_next).performClick();
        assertEquals("权限未开启，请在手机设置开启", LoginFlow.toast());
        assertTrue(offer.isShowing());

        // Once both permissions are granted, the second tap closes the offer and starts the host
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        offer.findViewById(R.id.btn_next).performClick();
        assertFalse(offer.isShowing());
        Intent host = LoginFlow.nextStarted();
        assertEquals(InteractionLiveActivity.class.getName(), host.getComponent().getClassName());
        // The serialized StartLiveBean carries the seeded roomId 901 and the getToken answer t901.
        // The intent also has REPEAT_LIVE true and LIVES_TATUS 1, matching the seeded liveStatus
        // of 1.
        assertEquals("901", ((StartLiveBean) host.getSerializableExtra(InteractionLiveActivity.LIVE_INFO)).getRoomId());
        assertEquals("t901", ((StartLiveBean) host.getSerializableExtra(InteractionLiveActivity.LIVE_INFO)).getToken());
        assertTrue(host.getBooleanExtra(InteractionLiveActivity.REPEAT_LIVE, false));
        assertEquals(1, host.getIntExtra(InteractionLiveActivity.LIVES_TATUS, 0));
        // the effects licence is refused, so the host screen closes
        assertTrue(LoginFlow.open(InteractionLiveActivity.class, host).isFinishing());
        // Each shown toast's text is read from its android.R.id.message view, and one of them must
        // start with the beauty-init failure text.
        assertTrue(shadowOf(app).getShownToasts().stream().map(t -> ((TextView) t.getView().findViewById(android.R.id.message)).getText())
                .anyMatch(m -> m.toString().startsWith("美颜初始化失败")));
    }

    @Test
    public void closingTheDroppedBroadcastClosesItsRoom() throws Exception {
        // The offer is declined through its cancel button. The close request is posted
        // asynchronously, so the test idles until lastPosted returns it.
        offer().findViewById(R.id.btn_cancel).performClick();
        LoginFlow.idleUntil(() -> server.backend().lastPosted("webcast/app/room/closeRoom") != null);
        assertEquals("901", server.backend().lastPosted("webcast/app/room/closeRoom").get("roomId"));
    }
}

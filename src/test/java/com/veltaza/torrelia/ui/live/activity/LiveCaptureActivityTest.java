/*
 * Drives the live capture screen under Robolectric against a stub backend. setUp signs a member
 * in, logs the chat client in with the session's account, grants camera and microphone, and seeds
 * the social types and start config before any screen opens. Each test calls open(), which builds
 * the screen from its route and waits until the clarity label has text, then clicks through tap()
 * so taps are spaced apart. Outcomes are read from toasts, the backend's last posted body per path
 * and the queue of started activities.
 */
package com.veltaza.torrelia.ui.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.therouter.TheRouter;
import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.capture.CaptureLiveSocialFragment;
import com.veltaza.torrelia.ui.live.nim.dialog.LiveChannelDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Setting up a broadcast on the capture screen, its effects panel and licence. */
@RunWith(RobolectricTestRunner.class)
public class LiveCaptureActivityTest {

    /**
     * A fresh stub backend for each test; every seed goes to it, and lastPosted reads back what
     * the screen sent.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // Session is a shared singleton, so it is cleared before signing in to keep an earlier
        // test's login from carrying over.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000171");
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid,
                Session.INSTANCE.getLoginResult().easemobToken, null);
        // Granted up front so opening the screen finds both permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        server.backend().seed("webcast/app/room/getMemberSocialType",
                List.of(Map.of("typeId", "5", "typeName", "聊天"), Map.of("typeId", "1", "typeName", "推荐")));
        // A single pixel option titled 高清; the clarity label that open() waits for, and that the
        // first test checks, is built from this title.
        server.backend().seed("webcast/app/room/getAnchorStartLiveConfig", Map.of("roomPixelConfig",
                List.of(Map.of("title", "高清", "pixel", 720, "frame", 24, "bitrate", 2400, "roomSetId", 2, "tacitlyApprove", 1))));
    }

    /**
     * Returns the capture fragment only once tv_clarity has any text, that is once the seeded
     * start config has reached the screen.
     */
    private static CaptureLiveSocialFragment open() throws InterruptedException {
        Intent intent = TheRouter.build("/base/LiveCaptureActivity").createIntent(RuntimeEnvironment.getApplication());
        LiveCaptureActivity screen = LoginFlow.open(LiveCaptureActivity.class, intent);
        CaptureLiveSocialFragment capture = (CaptureLiveSocialFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_capture_live_social);
        LoginFlow.idleUntil(() -> ((TextView) capture.requireView().findViewById(R.id.tv_clarity)).length() > 0);
        return capture;
    }

    /**
     * Returns the first child LiveChannelDialog whose view exists, or null; a dialog that was
     * added but has no view yet counts as absent.
     */
    private static Fragment channelDialog(CaptureLiveSocialFragment capture) {
        for (Fragment f : capture.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveChannelDialog && f.getView() != null) return f;
        }
        return null;
    }

    private static void tap(View v) throws InterruptedException {
        Thread.sleep(550); // the screen drops a second tap within 500 ms
        LoginFlow.tapOn(v);
    }

    /**
     * A signed-in member opens the capture screen by its route and it loads its start config
     * (clarity), but the effects licence is refused, which closes the screen: the channel list it
     * asks for is dropped, so a social broadcast cannot be started and no live room opens.
     */
    @Test
    public void noBroadcastStartsWhileTheEffectsLicenceIsRefused() throws Exception {
        // An avatar is set here, unlike in the no-cover test, so the refusal asserted below is the
        // channel prompt.
        Session.INSTANCE.getLoginResult().setMrAvatar("https://img.example/avatar.png");
        CaptureLiveSocialFragment capture = open();
        View root = capture.requireView();
        assertEquals(capture.getString(R.string.capture_clarity, "高清"), ((TextView) root.findViewById(R.id.tv_clarity)).getText().toString());
        // The licence refusal has already finished the activity during open(), before any tap.
        assertTrue(capture.requireActivity().isFinishing());
        ((EditText) root.findViewById(R.id.et_title)).setText("晚间闲聊");
        // Kept for an identity check: assertSame below passes only if no newer startLive body has
        // been recorded since this point.
        Map<String, Object> before = server.backend().lastPosted("webcast/app/room/startLive");
        tap(root.findViewById(R.id.ll_select_channel));
        // Waits for a channel dialog after the tap; the next line then asserts that none is shown.
        LoginFlow.idleUntil(() -> channelDialog(capture) != null);
        assertNull("the channel list never arrives", channelDialog(capture));
        tap(root.findViewById(R.id.tv_open_live));

        // With no channel picked, the start tap ends at this toast rather than a startLive post.
        assertEquals("请选择频道", LoginFlow.toast());
        assertSame(before, server.backend().lastPosted("webcast/app/room/startLive"));
        // The tap queued no live room activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Whether a toast starting with this text was shown (ToastUtils shows its own view). */
    private static boolean toastShown(String start) {
        // For each shown toast, the text comes from its android.R.id.message view when it has one;
        // otherwise the latest toast's text is used, so every toast without such a view is matched
        // against that same text.
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView m = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
            String text = m != null ? m.getText().toString() : String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            if (text.startsWith(start)) return true;
        }
        return false;
    }

    /** The effects panel opens, and the effects licence is refused (the screen then closes). */
    @Test
    public void theBeautyPanelOpensAndItsLicenceIsRefused() throws Exception {
        CaptureLiveSocialFragment capture = open();
        tap(capture.requireView().findViewById(R.id.ll_pretty_face));
        // The panel is shown even though the licence check fails.
        assertEquals(View.VISIBLE, capture.requireView().findViewById(R.id.fu_beauty_control).getVisibility());
        assertTrue(toastShown("美颜初始化失败"));
        assertTrue(capture.requireActivity().isFinishing());
    }

    /** A tap on the cover after the storage permission was refused asks for it again. */
    @Test
    public void theCoverAsksForStorageAgainAfterARefusal() throws Exception {
        CaptureLiveSocialFragment capture = open();
        org.robolectric.shadows.ShadowActivity screen = shadowOf(capture.requireActivity());
        tap(capture.requireView().findViewById(R.id.iv_cover));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        assertNotNull(asked);
        // The refusal is fed back with the request's own code and permissions, as the system would
        // answer it.
        capture.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("请开启文件读取权限", LoginFlow.toast());
        tap(capture.requireView().findViewById(R.id.iv_cover));
        // Compared by reference: a new request object after the second tap means the screen asked
        // again instead of giving up after the refusal.
        assertTrue("asked again", asked != screen.getLastRequestedPermission());
    }

    @Test
    public void withoutACoverTheBroadcastIsRefused() throws Exception {
        // No avatar is set, so the screen has no cover to start with.
        Session.INSTANCE.getLoginResult().setMrAvatar("");
        CaptureLiveSocialFragment capture = open();
        ((EditText) capture.requireView().findViewById(R.id.et_title)).setText("晚间闲聊");
        Map<String, Object> before = server.backend().lastPosted("webcast/app/room/startLive");
        tap(capture.requireView().findViewById(R.id.tv_open_live));
        assertEquals("请上传直播封面", LoginFlow.toast());
        // The same map as before the tap means no startLive request was sent.
        assertSame(before, server.backend().lastPosted("webcast/app/room/startLive"));
    }
}

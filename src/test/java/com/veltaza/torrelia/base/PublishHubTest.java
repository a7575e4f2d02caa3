/*
 * Drives the publish hub on the main screen for a member that SignedInMain signs in, with the tab
 * bar laid out through the RealTabHost shadows so a tap can reach the publish icon. Each test
 * calls hub, which opens the main screen, grants camera, audio and storage permissions, taps
 * publish and returns the popup's content view. The test then taps one choice and uses shown to
 * find the dialog that follows, picking it by its content. The screen that opens is read from
 * LoginFlow.nextStarted. signOut runs after each test and resets the static session and chat
 * state.
 */
package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.ui.realname.RealNameResultActivity;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_editor.editor.EditorMediaActivity;
import com.veltaza.torrelia.base.tab.MainTabHostController;
import com.veltaza.torrelia.ui.live.activity.LiveCaptureActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.Predicate;

/** The publish hub behind the login, real-name and adult gates, worked by finger taps on the tab bar as a device lays it out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class PublishHubTest {

    // JUnit builds a new test instance for each test method, so each test gets its own rule and
    // stub backend, and any member or config it seeds stays in that test.
    @Rule
    public final StubServerRule server = new StubServerRule();

    // The session, the chat login and the main screen are static, so without this the next test
    // would start signed in and results would depend on test order.
    @After
    public void signOut() {
        SignedInMain.close();
    }

    /** Opens the main screen for the member, taps publish where it shows in the tab bar and returns the hub's choices. */
    private View hub(boolean verifiedAdult) throws Exception {
        // verifiedAdult sets both the member's real-name and adult fields on the backend, so false
        // fails the real-name gate and true passes both gates.
        MainActivity main = SignedInMain.open(server.backend(), verifiedAdult);
        // Granted before the tap, so no system permission request comes between a choice and the
        // dialog the test looks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // The publish icon is inside the home tab's indicator, and LoginFlow.tapOn taps it where
        // it is laid out; this works only because the RealTabHost shadows put the indicators in
        // the tab widget.
        LoginFlow.tapOn(tabs.getTabs().get(MainTabHostController.TAB_HOME).getTab().getContainer().findViewById(R.id.iv_publish));
        // The hub is a PopupWindow rather than a dialog, so it is read from the application
        // shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the tap on publish opens the hub", popup != null && popup.isShowing());
        return popup.getContentView();
    }

    /** The shown dialog picked by its content, whatever else the start showed. */
    private static Dialog shown(Predicate<Dialog> which) {
        // ShadowDialog lists every dialog shown so far, including any left over from the start, so
        // only dialogs that are still showing and match the predicate count. The first match is
        // returned, or null if none matches, and the caller's assertion or next call then fails.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && which.test(d)).findFirst().orElse(null);
    }

    @Test
    public void goingLiveWithoutRealNameLeadsToTheRealNameStep() throws Exception {
        // With false the member has no real name, so the live choice stops at the real-name
        // prompt.
        LoginFlow.tapOn(hub(false).findViewById(R.id.layout_live));
        String prompt = RuntimeEnvironment.getApplication().getString(R.string.real_auth_sv_live);
        // The prompt is matched by its message text against the app's string because other
        // AlertDialogs may also be showing.
        AlertDialog realName = (AlertDialog) shown(d -> d instanceof AlertDialog
                && prompt.equals(((TextView) d.findViewById(android.R.id.message)).getText().toString()));
        assertNotNull("the real-name prompt shows", realName);
        LoginFlow.tapOn(realName.getButton(DialogInterface.BUTTON_POSITIVE));
        // The prompt's positive button opens the real-name screen, checked through the next
        // started intent.
        assertEquals(RealNameResultActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void verifiedAdultGoesLiveAfterTheLiveTerms() throws Exception {
        LoginFlow.tapOn(hub(true).findViewById(R.id.layout_live));
        // The live terms dialog is found as the dialog that contains the common module's agree
        // view.
        Dialog terms = shown(d -> d.findViewById(com.veltaza.module_common.R.id.tv_agree) != null);
        assertNotNull("the live terms show", terms);
        LoginFlow.tapOn(terms.findViewById(com.veltaza.module_common.R.id.tv_agree));
        // As a verified adult, agreeing to the terms leads straight to the live capture screen.
        assertEquals(LiveCaptureActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }

    /** A paid video: after the upload terms, the album choice opens the editor's picker. */
    @Test
    public void verifiedAdultUploadsAPaidVideoFromTheAlbum() throws Exception {
        // Seeds the backend's answer to the paid-video config request before the hub opens, so the
        // paid choice's request gets a response.
        server.backend().seed("admin/open-app/sysParam/getVodPayConfig", Collections.singletonMap("tryVodSecond", 30));
        LoginFlow.tapOn(hub(true).findViewById(R.id.layout_video_vip));
        LoginFlow.tapOn(shown(d -> d.findViewById(com.veltaza.module_common.R.id.tv_agree) != null).findViewById(com.veltaza.module_common.R.id.tv_agree));
        // The album choice appears only after the terms are agreed and any work that follows, so
        // the test idles until a dialog with the album view is showing.
        LoginFlow.idleUntil(() -> shown(d -> d.findViewById(R.id.tv_album) != null) != null);
        // the start's fetch of the upload config (the picker opens only once it is kept) may still be on its way
        LoginFlow.idleUntil(() -> !TextUtils.isEmpty(PreferenceUtils.getString("key_sv_upload_config")));
        // The dialog is looked up again rather than reused, because the earlier lookup ran only
        // inside the idle condition.
        LoginFlow.tapOn(shown(d -> d.findViewById(R.id.tv_album) != null).findViewById(R.id.tv_album));
        // Once the upload config is stored, tapping the album choice starts the editor's media
        // picker.
        assertEquals(EditorMediaActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }
}

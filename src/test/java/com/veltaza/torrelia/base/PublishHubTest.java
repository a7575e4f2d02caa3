package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.ui.realname.RealNameResultActivity;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.tab.MainTabHostController;
import com.veltaza.torrelia.ui.live.activity.LiveCaptureActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** A4: the publish hub behind the login, real-name and adult gates. */
@RunWith(RobolectricTestRunner.class)
public class PublishHubTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        SignedInMain.close();
    }

    /** Opens the main screen for the member, taps publish and returns the hub's choices. */
    private View hub(boolean verifiedAdult) throws Exception {
        MainActivity main = SignedInMain.open(server.backend(), verifiedAdult);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabs().get(MainTabHostController.TAB_HOME).getTab().getContainer().findViewById(R.id.iv_publish).performClick();
        View hub = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int choice : new int[]{R.id.layout_live, R.id.layout_video, R.id.layout_video_vip}) {
            assertEquals(View.VISIBLE, hub.findViewById(choice).getVisibility());
        }
        return hub;
    }

    /** The shown dialog picked by its content, whatever else the start showed. */
    private static Dialog shown(Predicate<Dialog> which) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && which.test(d)).findFirst().orElse(null);
    }

    @Test
    public void goingLiveWithoutRealNameLeadsToTheRealNameStep() throws Exception {
        hub(false).findViewById(R.id.layout_live).performClick();
        String prompt = RuntimeEnvironment.getApplication().getString(R.string.real_auth_sv_live);
        AlertDialog realName = (AlertDialog) shown(d -> d instanceof AlertDialog
                && prompt.equals(((TextView) d.findViewById(android.R.id.message)).getText().toString()));
        assertNotNull("the real-name prompt shows", realName);
        realName.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(RealNameResultActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void verifiedAdultGoesLiveAfterTheLiveTerms() throws Exception {
        hub(true).findViewById(R.id.layout_live).performClick();
        Dialog terms = shown(d -> d.findViewById(com.veltaza.module_common.R.id.tv_agree) != null);
        assertNotNull("the live terms show", terms);
        terms.findViewById(com.veltaza.module_common.R.id.tv_agree).performClick();
        assertEquals(LiveCaptureActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }
}

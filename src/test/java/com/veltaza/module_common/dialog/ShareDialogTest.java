/*
 * Signs a member in against the stub server, shows the share dialog for a consult article and taps
 * copy link. It then checks that the share-count request carried the member id, a type of 41 and
 * the consult's id. The count is posted asynchronously, so the test idles until the stub backend
 * has recorded a post on that path.
 */
package com.veltaza.module_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.veltaza.module_common.R;
import com.veltaza.module_common.manager.share.ShareBuilder;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.ui.mvp.modle.ConsultEntity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    /**
     * Relative path the stub backend keys posted bodies by; the wait and the later reads both use
     * it.
     */
    private static final String SHARE_COUNT = "member/app/tMemberShare/create";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void sharingAConsultArticleCountsTheShareWithItsId() throws InterruptedException {
        // The id returned by sign-in is what the posted memberId must equal.
        String memberId = LoginFlow.signIn(server.backend(), "13800000041");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareEntity entity = new ShareBuilder().setTitle("Spring tea").setUrl("https://example.test/consult/12").build();
        ConsultEntity consult = new ConsultEntity();
        consult.setId("12");
        consult.setMainTitle("Spring tea");

        new ShareDialog(activity, ShareDialog.BUNDLE_TYPE_TORRELIA_CONSULT, entity, consult).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_link).performClick();
        LoginFlow.idleUntil(() -> server.backend().lastPosted(SHARE_COUNT) != null);

        Map<String, Object> sent = server.backend().lastPosted(SHARE_COUNT);
        assertNotNull(sent);
        assertEquals(memberId, String.valueOf(sent.get("memberId")));
        // String.valueOf compares the values as text, so the check holds whether the body's
        // numbers come back as numbers or as strings.
        assertEquals("41", String.valueOf(sent.get("type")));
        assertEquals("12", String.valueOf(sent.get("consultingId")));
    }
}

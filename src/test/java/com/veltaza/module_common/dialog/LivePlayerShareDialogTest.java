/*
 * Opens the live share sheet on a bare activity, with a share entity whose listener records each
 * callback as an event and a platform, then taps one platform row. The tests check the type the
 * row sets on the entity, what the share listener heard, how often the sheet's own listener ran
 * and whether the sheet closed. A platform's package counts as installed once it is registered
 * with the shadow package manager. The last test checks that building a share without a URL
 * throws.
 */
package com.veltaza.module_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.veltaza.module_common.R;
import com.veltaza.module_common.manager.share.ShareBuilder;
import com.veltaza.module_common.manager.share.ShareEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerShareDialogTest {
    /**
     * Listener events in the order they arrived, such as "start WEIXIN".
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private ShareEntity entity;
    /**
     * Counts calls to the sheet's own share listener, kept apart from the share entity's listener.
     */
    private int sheetCallbacks;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        entity = new ShareBuilder().setTitle("Room 8").setUrl("https://example.test/room/8").build();
        entity.setListener(new UMShareListener() {
            public void onStart(SHARE_MEDIA p) {
                heard.add("start " + p);
            }

            public void onResult(SHARE_MEDIA p) {
                heard.add("result " + p);
            }

            public void onError(SHARE_MEDIA p, Throwable t) {
                heard.add("error " + p);
            }

            public void onCancel(SHARE_MEDIA p) {
                heard.add("cancel " + p);
            }
        });
    }

    private Dialog openAndTap(int rowId) {
        LivePlayerShareDialog sheet = new LivePlayerShareDialog(activity, LivePlayerShareDialog.BUNDLE_TYPE_LIVE_VIDEO_ING, entity, null);
        sheet.setOnShareListener(() -> sheetCallbacks++);
        sheet.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(rowId).performClick();
        // Idling lets callbacks posted by the click run before the assertions read heard and
        // sheetCallbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The sheet then finds the package installed; without this call the platform counts as
        // missing.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void sharingToWeChatReachesTheShareServiceWhichAnswersCancelled() {
        install("com.tencent.mm");
        Dialog shown = openAndTap(R.id.ll_share_wx);
        assertEquals("WX", entity.getType());
        // Start then cancel: the share service was reached, and it answered with a cancel.
        assertEquals(List.of("start WEIXIN", "cancel WEIXIN"), heard);
        assertEquals(1, sheetCallbacks);
        assertFalse(shown.isShowing());
    }

    @Test
    public void aPlatformThatIsNotInstalledIsNotCalled() {
        openAndTap(R.id.ll_share_circle);
        assertEquals("WXCircle", entity.getType());
        // For a platform that is not installed, the type is still set and the sheet listener still
        // runs, but the share listener hears nothing.
        assertEquals(List.of(), heard);
        assertEquals(1, sheetCallbacks);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aShareWithoutALinkIsRefused() {
        new ShareBuilder().setTitle("no link").build();
    }
}

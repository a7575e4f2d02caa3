/*
 * Shows the share preview dialog fragment with its arguments (share type, payload, team flag and
 * target accounts) and checks three behaviours. A video cover arrives after the view is created.
 * Sending an advert is refused with a toast, without calling back and without leaving. A group
 * lookup that ends after dismissal does not touch the detached dialog. tearDown logs the
 * in-process IM client out and resets its local service, so one test's groups and login do not
 * carry into the next. show commits with showNow, so the view exists when it returns.
 */
package com.veltaza.module_common.dialog.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.ShareAdvertEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_shop.ShopTestSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class SharePreviewDialogTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Logging out first and then resetting the service clears the login and group that the
        // third test created.
        EMClient.getInstance().logout(true);
        EMLocalService.getInstance().reset();
    }

    private SharePreviewDialog show(int shareType, Serializable data, boolean toTeam, String... accounts) {
        Bundle args = new Bundle();
        args.putInt(SharePreviewDialog.KEY_SHARE_TYPE, shareType);
        // The payload goes under the key "data"; the third test passes null here.
        args.putSerializable("data", data);
        args.putBoolean(SharePreviewDialog.KEY_SHARE_TO_TEAM, toTeam);
        // The varargs are copied into an ArrayList because putStringArrayList takes that type.
        args.putStringArrayList(SharePreviewDialog.KEY_ACCOUNT, new ArrayList<>(List.of(accounts)));
        SharePreviewDialog dialog = new SharePreviewDialog();
        dialog.setArguments(args);
        // showNow commits synchronously, so callers can use requireView at once.
        dialog.showNow(host.getSupportFragmentManager(), "preview");
        return dialog;
    }

    @Test
    public void aVideoFrameIsPulledOffTheMainThread() {
        String url = "https://video.example/clip.mp4";
        // Registers a 4 by 4 frame for this URL, at time 1, with Robolectric's retriever shadow,
        // so the dialog's frame lookup gets a bitmap back.
        ShadowMediaMetadataRetriever.addFrame(url, new HashMap<>(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ShareMediaBean media = new ShareMediaBean();
        media.setMediaType(ShareMediaBean.MEDIA_TYPE_VIDEO);
        media.setMediaUrl(url);
        ImageView cover = show(SharePreviewDialog.SHARE_TYPE_VIDEO, media, false, "bob").requireView().findViewById(R.id.iv_share_img);
        // Creating the view did not wait for the frame; it arrives through the main looper.
        assertNull(cover.getDrawable());
        // Waits until the frame worked out off the main thread has been posted back and set on the
        // cover.
        ShopTestSupport.await(() -> cover.getDrawable() != null);
        assertNotNull(cover.getDrawable());
    }

    @Test
    public void sendingAnAdvertIsNotReportedAsSent() {
        // A one-element array lets the lambda set a flag that the test can read afterwards.
        boolean[] sent = {false};
        SharePreviewDialog dialog = show(SharePreviewDialog.SHARE_TYPE_AD, new ShareAdvertEntity(), false, "bob");
        dialog.setCallback(() -> sent[0] = true);
        dialog.requireView().findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂不支持该类型的分享", ShopTestSupport.toast());
        assertFalse(sent[0]);
        // The refused send leaves the dialog attached.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void aGroupLookupEndingAfterDismissLeavesTheDialogAlone() {
        EMLocalService service = EMLocalService.getInstance();
        // Reset first so the service starts without users or groups from earlier tests.
        service.reset();
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().logout(true);
        // The group is created before login, with me1 as owner and bob as member; its id becomes
        // the first account handed to show.
        String group = service.createGroup("me1", "Friends", List.of("bob")).getGroupId();
        EMClient.getInstance().loginWithToken("me1", "me1-token", null);
        // Two groups: the label is built with getString, which needs an attached dialog.
        SharePreviewDialog dialog = show(SharePreviewDialog.SHARE_TYPE_NEWYEAR, null, true, group, "g2");
        // Dismissing at once means the group lookup is still pending when the fragment detaches.
        dialog.dismissNow();
        // The lookup's result is posted back to the main looper, which runs it here.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The late result did not attach the dialog again.
        assertFalse(dialog.isAdded());
    }
}

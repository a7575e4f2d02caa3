/*
 * A Robolectric test with native graphics opens the QR card for a freshly signed-in member whose
 * nickname setUp overrides. It waits for the code image to be drawn and checks the name. It then
 * arms GalleryPictures to catch the next saved picture and taps save. After 200 ms of main-looper
 * time it checks the success toast and scans the caught picture for the member's accid.
 */
package com.veltaza.module_mine.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.utils.GalleryPictures;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

// My QR card shows the signed-in member's name and a QR code made for them; saving it to the
// phone writes the card, the member's code in it, to the gallery and confirms with a toast.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserQrCodeActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // Clearing before sign-in keeps a session left by an earlier test from satisfying the
        // login.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000034");
        // Setting the nickname after sign-in fixes the exact text the card must show, whatever the
        // login answer held.
        Session.INSTANCE.getLoginResult().setNickName("Card Owner");
    }

    @Test
    public void theCardShowsTheMembersCodeAndSaves() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserQrCodeActivity.class);
        UserQrCodeActivity screen = LoginFlow.open(UserQrCodeActivity.class, intent);
        ImageView code = screen.findViewById(R.id.qr_code);
        // The code image is filled in after the screen opens, so the test waits for a drawable
        // before asserting.
        LoginFlow.idleUntil(() -> code.getDrawable() != null);

        assertNotNull(code.getDrawable());
        assertEquals("Card Owner", ((TextView) screen.findViewById(R.id.name)).getText().toString());

        // The catcher is armed before the save tap, so the picture that the tap writes is the one
        // captured.
        ByteArrayOutputStream picture = GalleryPictures.catchPicture(1);
        LoginFlow.tapOn(screen.findViewById(R.id.save));
        // idleFor moves the paused main looper's clock on by 200 ms, running the save and the
        // toast posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(screen.getString(R.string.save_success), LoginFlow.toast());
        String scanned = GalleryPictures.scanQr(picture);
        // The scanned text doubles as the failure message. The check needs only that the code
        // contains the accid, not that it equals it.
        assertTrue(scanned, scanned.contains(Session.INSTANCE.getLoginResult().accid));
    }
}

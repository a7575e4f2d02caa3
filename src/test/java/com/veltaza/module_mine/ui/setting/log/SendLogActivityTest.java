/*
 * Two checks on the log-sending screen. The first launches without the storage permission, taps
 * tv_send_nim and sees the dialog tagged "BearDialog" added. It then answers the screen's recorded
 * permission request with a denial and expects the dialog removed. The second grants the
 * permission, writes nertc_sdk.log under filesDir/zegologs, and replaces the screen's presenter
 * with one that only records the log type. Tapping tv_send_nertc must then produce exactly one
 * send, with type 1.
 */
package com.veltaza.module_mine.ui.setting.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

// A send asks for the storage permission; when the user refuses it, the loading ends. Each button
// sends its logs with its own log type.
@RunWith(RobolectricTestRunner.class)
public class SendLogActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void aRefusedStoragePermissionEndsTheLoading() {
        SendLogActivity screen = Robolectric.buildActivity(SendLogActivity.class).setup().get();
        LoginFlow.tapOn(screen.findViewById(R.id.tv_send_nim));
        // Idling runs the click's posted work, including the fragment transaction that adds the
        // loading dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment loading = screen.getSupportFragmentManager().findFragmentByTag("BearDialog");
        assertTrue(loading != null && loading.isAdded());

        // The denial is sent back with the same request code and permission names the screen asked
        // with, so its own result handling treats it as the answer to that request.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isAdded());
    }

    @Test
    public void theNertcLogsAreSentAsNertcLogs() throws Exception {
        File logs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "zegologs");
        logs.mkdirs();
        // The log file is written before the screen is built, so it already exists when the button
        // is tapped.
        Files.write(new File(logs, "nertc_sdk.log").toPath(), "rtc".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SendLogActivity screen = Robolectric.buildActivity(SendLogActivity.class).setup().get();
        List<Integer> sentTypes = new ArrayList<>();
        // basePresenter is read from BaseMvpActivity's declared fields and made accessible. This
        // lets the recording subclass replace the presenter after setup, while the rest of
        // SendLogPresenter is kept.
        Field presenter = BaseMvpActivity.class.getDeclaredField("basePresenter");
        presenter.setAccessible(true);
        presenter.set(screen, new SendLogPresenter() {
            @Override
            public void sendFile(int logType, File logFile, Lifecycle lifecycle) {
                sentTypes.add(logType); // the log type goes as a header, which the stand-in server doesn't keep
            }
        });
        LoginFlow.tapOn(screen.findViewById(R.id.tv_send_nertc));
        assertEquals(List.of(1), sentTypes); // LOG_TYPE[0], NERTC_LOG, is posted as 1
        screen.hideLoading(); // the loading is kept process-wide, so it is closed for the next test
    }
}

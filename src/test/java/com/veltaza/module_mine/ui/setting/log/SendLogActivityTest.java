package com.veltaza.module_mine.ui.setting.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// A send asks for the storage permission; when the user refuses it, the loading ends.
@RunWith(RobolectricTestRunner.class)
public class SendLogActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void aRefusedStoragePermissionEndsTheLoading() {
        SendLogActivity screen = Robolectric.buildActivity(SendLogActivity.class).setup().get();
        LoginFlow.tapOn(screen.findViewById(R.id.tv_send_nim));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment loading = screen.getSupportFragmentManager().findFragmentByTag("BearDialog");
        assertTrue(loading != null && loading.isAdded());

        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isAdded());
    }
}

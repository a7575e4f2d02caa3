/*
 * Robolectric tests for InputPayPasswordActivity and CameraActivity. The password screen stays
 * open until six digits are entered, then finishes with RESULT_OK and the digits under the "data"
 * extra. Its back icon finishes it with RESULT_CANCELED. The capture screen survives a camera
 * switch tap, and backing out leaves it cancelled with no result intent.
 */
package com.veltaza.module_common.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.veltaza.module_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The pay password screen the withdraw and paid-replay screens open for request 2020, and
 * the capture screen, which has no camera here and so returns no capture.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordAndCameraTest {

    @Test
    public void sixDigits_returnThePasswordAsData() {
        // A static flag is set before the screen opens so the test can check that finishing resets
        // it. Being static, its value outlives this test.
        InputPayPasswordActivity.isLivePayForhead = true;
        InputPayPasswordActivity activity = Robolectric.buildActivity(InputPayPasswordActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.edit_password);

        // Five digits are one short, so the screen must still be open.
        password.setText("12345");
        assertFalse(activity.isFinishing());
        // The sixth digit alone closes the screen; there is no confirm tap.
        password.setText("123456");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("123456", shadowOf(activity).getResultIntent().getStringExtra("data"));
        assertFalse("closing clears the live room's keep flag", InputPayPasswordActivity.isLivePayForhead);
    }

    @Test
    public void back_returnsCancelled() {
        InputPayPasswordActivity activity = Robolectric.buildActivity(InputPayPasswordActivity.class).setup().get();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void camera_showsAndReturnsNoCapture() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("camera_type", CameraActivity.TYPE_CAPTURE);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity activity = controller.get();

        // Switching the camera must not close the screen.
        activity.findViewById(R.id.image_switch).performClick();
        assertFalse(activity.isFinishing());
        // Leaving without taking anything should produce a cancelled result with no data.
        activity.onBackPressed();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}

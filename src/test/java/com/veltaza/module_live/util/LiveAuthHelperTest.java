/*
 * Checks the real-name authentication gate: showAuthenticationDialog is expected to add a
 * DialogFragment whose confirm button carries the expected label and whose cancel button removes
 * the dialog without finishing the activity.
 */
package com.veltaza.module_live.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.veltaza.module_live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveAuthHelperTest {

    /** A member without real-name authentication is stopped by the gate before going live. */
    @Test
    public void authenticationGateShowsAndCancelLeavesWithoutVerifying() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveAuthHelper.showAuthenticationDialog(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // The gate is the only fragment in a freshly set-up activity, so index 0 is taken as the
        // dialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TextView cancel = dialog.requireDialog().findViewById(R.id.tv_cancel);
        assertEquals("去认证", ((TextView) dialog.requireDialog().findViewById(R.id.tv_comfirm)).getText().toString());
        assertTrue(dialog.requireDialog().isShowing());
        cancel.performClick();
        // Running the looper lets the fragment removal take effect before the fragment list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Shows DialogUtil's hint dialog with a null listener, then advances the main looper's clock by
 * two seconds, by which time the dialog must have dismissed itself.
 */
package com.veltaza.module_common.utils.icezutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    @Test
    public void theShortHintClosesItselfWithoutAListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogUtil(activity).setHintDialog(null);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());

        // idleFor moves the looper's clock forward and runs the tasks that fall due within those
        // two seconds, so a delayed dismiss fires here without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(hint.isShowing());
    }
}

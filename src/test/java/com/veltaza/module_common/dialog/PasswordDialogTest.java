package com.veltaza.module_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.veltaza.module_common.R;
import com.veltaza.module_common.TestWrapper;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_common.widget.passwordview.ImeDelBugFixedEditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    /** Types one key into the grid's hidden input, as the keyboard does. */
    private static void key(ImeDelBugFixedEditText input, String digit) {
        input.append(digit);
    }

    @Test
    public void payPasswordWithACorrectedSlipIsHandedOnOnceSixDigitsAreIn() {
        TestWrapper.install();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> passed = new ArrayList<>();
        // Set up the way DialogUtils.showPayPasswordDialog does: no-arg dialog, tips and callback.
        PasswordDialog dialog = new PasswordDialog();
        dialog.setData("消费金额12.00元", info -> passed.add(info.getEncryptPwd()));
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("消费金额12.00元", ((TextView) dialog.requireView().findViewById(R.id.tv_tips)).getText().toString());
        GridPasswordView1 grid = dialog.requireView().findViewById(R.id.grid_password_view);
        ImeDelBugFixedEditText input = grid.getInputView();
        for (String d : new String[]{"1", "2", "3", "9"}) {
            key(input, d);
        }
        // The slip is taken back with the delete key the input method sends.
        input.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
        for (String d : new String[]{"4", "5"}) {
            key(input, d);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("five digits are not a password yet", passed.isEmpty());

        key(input, "6");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // PGEInfo hashes what it is given; the same six digits give the same hash.
        PGEInfo typed = new PGEInfo();
        typed.setEncryptPwd("123456");
        assertEquals(List.of(typed.getEncryptPwd()), passed);
        assertFalse(dialog.isAdded());
    }
}

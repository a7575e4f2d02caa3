/*
 * Shows the pay-password dialog for an amount of 12 and types into the grid's hidden input the way
 * a keyboard would, including a deletion sent through the input connection. The listener must stay
 * silent at five digits. It must receive the hashed password once six digits are in, after which
 * the dialog is removed from its fragment manager.
 */
package com.veltaza.module_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.utils.DialogUtils;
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

    @Test
    public void payPasswordWithACorrectedSlipIsHandedOnOnceSixDigitsAreIn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> passed = new ArrayList<>();
        DialogUtils.showPayPasswordDialog(activity.getSupportFragmentManager(), "12", true,
                info -> passed.add(info.getEncryptPwd()));
        shadowOf(Looper.getMainLooper()).idle();

        // The host had no fragments before this, so the first one is the dialog.
        PasswordDialog dialog = (PasswordDialog) activity.getSupportFragmentManager().getFragments().get(0);
        // The amount 12 is shown with two decimals, as 12.00.
        assertEquals("消费金额12.00秒豆", ((TextView) dialog.requireView().findViewById(R.id.tv_tips)).getText().toString());
        GridPasswordView1 grid = dialog.requireView().findViewById(R.id.grid_password_view);
        ImeDelBugFixedEditText input = grid.getInputView();
        // Keys go into the grid's hidden input one by one, as the keyboard types them.
        for (String d : new String[]{"1", "2", "3", "9"}) {
            input.append(d);
        }
        // The slip is taken back with the delete key the input method sends.
        input.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
        input.append("4");
        input.append("5");
        // 300 ms of idle time lets any delayed hand-off run, so an empty list really means nothing
        // was passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("five digits are not a password yet", passed.isEmpty());

        input.append("6");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // PGEInfo hashes what it is given; the same six digits give the same hash.
        PGEInfo typed = new PGEInfo();
        typed.setEncryptPwd("123456");
        assertEquals(List.of(typed.getEncryptPwd()), passed);
        assertFalse(dialog.isAdded());
    }
}

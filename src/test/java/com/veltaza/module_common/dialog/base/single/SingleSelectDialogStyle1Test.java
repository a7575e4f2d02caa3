/*
 * Shows a one-item single-select dialog fragment on an AppCompat activity, then recreates the
 * activity and expects no fragment under the tag afterwards, so the dialog does not come back
 * after a rebuild. The main looper is drained after show and after recreate because fragment
 * transactions commit asynchronously.
 */
package com.veltaza.module_common.dialog.base.single;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleSelectDialogStyle1Test {

    @Test
    public void aShownDialogClosesWhenTheScreenIsRebuilt() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The item is given as a lambda returning its label, so SingleItem has a single abstract
        // method.
        SingleSelectDialogStyle1.get(Collections.<SingleItem>singletonList(() -> "拍照"), new AbstractSingleSelectDialog.Callback() {
            @Override
            public void onClickItem(CharSequence label) {
            }

            @Override
            public boolean onCancel() {
                return true;
            }
        }).show(screen.get().getSupportFragmentManager(), "single");
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // screen.get() now returns the rebuilt activity, whose fragment manager is the one
        // searched.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("single"));
    }
}

/*
 * Checks that PKVideoView's close button, shown by togglePkCloseView(true), reports exactly one
 * closePk to its callback even after being shown twice in a row. Only closePk is counted;
 * onTimeFinish is left empty.
 */
package com.veltaza.module_live.activity.newlive.widget;

import static org.junit.Assert.assertEquals;

import com.veltaza.module_live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PKVideoViewTest {

    /** The opponent leaves twice in one PK: the close button shown still ends the PK. */
    @Test
    public void theShownCloseButtonEndsThePkAfterASecondLeave() {
        PKVideoView pk = new PKVideoView(RuntimeEnvironment.getApplication());
        int[] closed = new int[1];
        pk.setCallback(new PKVideoView.Callback() {
            @Override
            public void closePk() {
                closed[0]++;
            }

            @Override
            public void onTimeFinish() {
            }
        });
        // Two shows in a row stand for the opponent leaving twice within one PK. The one button
        // left visible must still reach the callback once.
        pk.togglePkCloseView(true);
        pk.togglePkCloseView(true);

        pk.findViewById(R.id.tv_pk_close).performClick();
        assertEquals(1, closed[0]);
    }
}

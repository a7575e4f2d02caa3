/*
 * Checks that the regional income screen, on start, asks for the detail of the current month in
 * year-and-month form. Asked swaps in a presenter that records the requested date instead of
 * calling the server, so the test reads it straight after setup.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_mine.mygeneralize.presenter.RegionalIncomePresenter;
import com.veltaza.stubserver.StubServerRule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The regional income screen asks for its detail of a real month.
@RunWith(RobolectricTestRunner.class)
public class RegionalIncomeActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The screen, keeping the date its detail request names. */
    public static class Asked extends RegionalIncomeActivity {
        /**
         * Stays null until the screen requests its detail.
         */
        String date;

        @Override
        protected void creatPresent() {
            // Set in creatPresent, so the screen uses this presenter from its first request on.
            basePresenter = new RegionalIncomePresenter() {
                @Override
                public void getRegionalIncomeDetail(int memberId, String date) {
                    Asked.this.date = date;
                }
            };
        }
    }

    @Test
    public void theDetailIsAskedForThisMonth() {
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        Session.INSTANCE.loginResultValue(me);

        Asked screen = Robolectric.buildActivity(Asked.class,
                new Intent(RuntimeEnvironment.getApplication(), Asked.class)).setup().get();

        // The expected value is today as a four-digit year followed by a two-digit month, the
        // pattern the request has to use.
        assertEquals(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()), screen.date);
    }
}

/*
 * Opens the regional referral screen with flag 2, waits for its date filter row to be laid out,
 * taps it and confirms the year-and-month picker without turning a wheel. The screen's date label
 * must then read the current year and month from DateUtil, joined with 年 and 月. For example, year
 * Y and month M give Y年M月.
 */
package com.veltaza.module_mine.ui.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The referral earnings (flag 2) are listed by month: the date filter picks a year and a month. */
@RunWith(RobolectricTestRunner.class)
public class RegionalReferralActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000795");
    }

    @Test
    public void theReferralDateFilterPicksAMonth() throws Exception {
        RegionalReferralActivity screen = LoginFlow.open(RegionalReferralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegionalReferralActivity.class).putExtra("flag", 2));
        // A width above zero means layout has run, so the tap below lands on a measured view.
        LoginFlow.idleUntil(() -> screen.findViewById(R.id.re_re_sx_data_ll) != null && screen.findViewById(R.id.re_re_sx_data_ll).getWidth() > 0);
        LoginFlow.tapOn(screen.findViewById(R.id.re_re_sx_data_ll));
        // Waiting until the latest dialog holds the confirm button makes sure it is the picker,
        // not merely any dialog.
        LoginFlow.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.year_dialog_wc) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull("the picker has a month wheel", picker.findViewById(R.id.loop_month_view));
        picker.findViewById(R.id.year_dialog_wc).performClick();

        // The expected values are read from DateUtil when the test runs rather than fixed, so the
        // check follows the day of the run. The untouched picker is expected to confirm the
        // current month.
        int year = DateUtil.getInstanceFor().getYear();
        int month = DateUtil.getInstanceFor().getMonth();
        assertEquals(year + "年" + month + "月", ((TextView) screen.findViewById(R.id.tv_date_select)).getText().toString());
    }
}

/*
 * Signs in with any earlier session cleared, then turns care mode on for that member through a
 * PreferenceUtils key built from memberId plus "key_care". It opens AuditProgressActivity with a
 * ShopBean carrying only an examine date, then checks that the layout width of each of the three
 * step dots equals 26 dp in pixels.
 */
package com.veltaza.module_mine.ui.openshop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// With care mode on (关怀模式, as CareActivity keeps it), a shop's audit progress shows
// its three steps' dots at the care size.
@RunWith(RobolectricTestRunner.class)
public class AuditProgressActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void careModeShowsTheStepsAtTheCareSize() throws Exception {
        LoginFlow.start(server.backend());
        // Clearing first keeps an earlier test's session from satisfying signIn's wait, as in
        // MsgCenterActivityTest.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000065");
        // The care flag is kept per member, so it is written after signIn, when memberId is known.
        PreferenceUtils.put(Session.INSTANCE.getLoginResult().memberId + "key_care", true);
        ShopBean shop = new ShopBean();
        shop.shopsExamineDate = "2026-12-01 10:00";
        AuditProgressActivity progress = LoginFlow.open(AuditProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuditProgressActivity.class).putExtra("shopBean", shop));
        for (int dot : new int[]{R.id.tv_dot1, R.id.tv_dot2, R.id.tv_dot3}) {
            View view = progress.findViewById(dot);
            // The width is compared in pixels through dp2px(26), so the check holds at the test's
            // screen density.
            assertEquals(SizeUtils.dp2px(26), view.getLayoutParams().width);
        }
    }
}

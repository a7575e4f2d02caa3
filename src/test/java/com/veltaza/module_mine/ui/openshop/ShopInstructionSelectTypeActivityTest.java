package com.veltaza.module_mine.ui.openshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Opening a shop: choosing a type shows the next button, and a member the server will not let
// open a shop is told why and gets no instructions dialog. The dialog itself (canOpen true) stops
// at setSpan: its agreement text lacks the phrase it marks.
@RunWith(RobolectricTestRunner.class)
public class ShopInstructionSelectTypeActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000064");
    }

    @Test
    public void aRefusedMemberIsToldWhyAndNoDialogOpens() throws Exception {
        Map<String, Object> answer = new HashMap<>();
        answer.put("canOpen", false);
        answer.put("msg", "保证金未缴纳");
        server.backend().seed("stbz-order/mall/app/shop/canOpenShop", answer);
        ShopInstructionSelectTypeActivity screen = LoginFlow.open(ShopInstructionSelectTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopInstructionSelectTypeActivity.class));
        screen.findViewById(R.id.flt_enterprise_business).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_next).getVisibility());
        screen.findViewById(R.id.iv_next).performClick();
        assertEquals("保证金未缴纳", LoginFlow.awaitToast("保证金未缴纳"));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("OpenShopInstructionsDialog"));
    }
}

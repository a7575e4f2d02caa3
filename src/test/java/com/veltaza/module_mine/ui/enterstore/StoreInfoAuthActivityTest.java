package com.veltaza.module_mine.ui.enterstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.CertificateUploadActivity;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Offline store entry: a store's name, phone and address with the agreement ticked go on to
// the certificate upload; without the tick the page asks for it and goes nowhere. The shop side
// (ShopInstructionSelectTypeActivity) stops at OpenShopInstructionsDialog, whose agreement text
// lacks the phrase the dialog marks, so setSpan throws there.
@RunWith(RobolectricTestRunner.class)
public class StoreInfoAuthActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000063");
    }

    private StoreInfoAuthActivity fill() {
        StoreInfoAuthActivity screen = LoginFlow.open(StoreInfoAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreInfoAuthActivity.class));
        LoginFlow.type(screen, R.id.et_store_name, "街角书店");
        LoginFlow.type(screen, R.id.et_store_tel, "02088886666");
        LoginFlow.type(screen, R.id.et_store_addr, "中山路12号");
        return screen;
    }

    @Test
    public void aFilledStoreGoesOnToTheCertificates() throws Exception {
        StoreInfoAuthActivity screen = fill();
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        screen.findViewById(R.id.tv_confirm).performClick();
        Intent next = LoginFlow.nextStarted();
        assertEquals(CertificateUploadActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutTheAgreementTickedNothingOpens() throws Exception {
        StoreInfoAuthActivity screen = fill();
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请勾选入驻须知协议", LoginFlow.awaitToast("请勾选入驻须知协议"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

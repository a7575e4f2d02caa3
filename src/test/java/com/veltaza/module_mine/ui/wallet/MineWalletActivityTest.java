/*
 * Before each test, a new member signs in and the session's login result is changed with
 * setReal(1) and setPwd(1). In the first test, the wallet's tv_withdrawal starts
 * MineWithdrawActivity, whose keys 1, 2, layout_back and 0 leave "10" in et_amount. In the second,
 * getByMember is refused with 500, and tapping ll_warn after the error toast leaves et_amount
 * empty. In the third, MySmallChangeActivity's tv_recharge opens MoneyManagerActivity; after 10 is
 * typed, tapping rlt_BankBg must leave a popup showing.
 */
package com.veltaza.module_mine.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The wallet's 提现 opens the withdrawal, whose number pad types the amount; each tapped where it shows.
@RunWith(RobolectricTestRunner.class)
public class MineWalletActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000071");
        // The flags are set on the stored login result after sign-in, so screens that read the
        // session later see them.
        Session.INSTANCE.getLoginResult().setReal(1);
        Session.INSTANCE.getLoginResult().setPwd(1);
    }

    @Test
    public void withdrawalOpensFromTheWalletAndThePadTypesTheAmount() throws Exception {
        MineWalletActivity wallet = LoginFlow.open(MineWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class));
        LoginFlow.tapOn(wallet.findViewById(R.id.tv_withdrawal));
        Intent next = LoginFlow.nextStarted();
        assertEquals(MineWithdrawActivity.class.getName(), next.getComponent().getClassName());

        MineWithdrawActivity withdraw = LoginFlow.open(MineWithdrawActivity.class, next);
        // Trace: 1 gives "1", 2 gives "12", layout_back removes the last digit to leave "1", and 0
        // gives "10".
        for (int key : new int[]{R.id.tv_1, R.id.tv_2, R.id.layout_back, R.id.tv_0}) {
            LoginFlow.tapOn(withdraw.findViewById(key));
        }
        assertEquals("10", ((EditText) withdraw.findViewById(R.id.et_amount)).getText().toString());
    }

    // The balance could not be read; 全部提现 then leaves the amount as it was.
    @Test
    public void fillingAllWithoutABalanceLeavesTheAmountEmpty() throws Exception {
        // The refusal is registered before the screen opens, so its balance request gets the 500
        // answer.
        server.backend().refuse("member/app/tMemberWallet/getByMember", 500, "服务繁忙");
        MineWithdrawActivity withdraw = LoginFlow.open(MineWithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineWithdrawActivity.class));
        // Waiting for the error toast puts the tap after the failed reply has been handled.
        LoginFlow.idleUntil(() -> LoginFlow.toastShown("服务繁忙"));
        LoginFlow.tapOn(withdraw.findViewById(R.id.ll_warn));
        assertEquals("", ((EditText) withdraw.findViewById(R.id.et_amount)).getText().toString());
    }

    // Recharge (零钱 → 充值) with an amount typed; its card row, tapped where it shows, opens the card popup.
    @Test
    public void rechargeCardRowOpensTheCardPopup() throws Exception {
        MySmallChangeActivity change = LoginFlow.open(MySmallChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySmallChangeActivity.class));
        LoginFlow.tapOn(change.findViewById(R.id.tv_recharge));
        MoneyManagerActivity recharge = LoginFlow.open(MoneyManagerActivity.class, LoginFlow.nextStarted());
        LoginFlow.type(recharge, R.id.et_money, "10");
        LoginFlow.tapOn(recharge.findViewById(R.id.rlt_BankBg));
        // getLatestPopupWindow returns the last popup shown anywhere in the app. It is null if
        // none was shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
    }
}

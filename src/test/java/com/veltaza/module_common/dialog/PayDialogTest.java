/*
 * Drives the pay sheet through a whole payment. A balance of 20 against a charge of 50 leaves the
 * pay button disabled and shows a hint. The way picker then refuses the balance way with a toast.
 * Choosing way 8, which carries 80, closes the picker, relabels the sheet and lets the pay tap
 * reach the listener with the cash constant. The tap helper advances the main looper's clock
 * before each click and drains it after, so work the click posted has run before the next
 * assertion.
 */
package com.veltaza.module_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.PayWayBean;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    private static void tap(Dialog dialog, int id) {
        // A second apart, so the pay sheet's double-click guard lets each tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(id).performClick();
        // Runs work the click posted, such as a dismiss, a toast or a newly shown dialog, so the
        // caller's next getLatestDialog or isShowing check sees it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the newest toast's text from the message view of its custom view, or from
     * Robolectric's record of plain-text toasts when it has none.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aShortBalanceBlocksPayingUntilAWayThatCoversTheAmountIsChosen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WalletEntity wallet = new WalletEntity();
        wallet.setWalletBalance("20");
        // Gson fills the two ways: way 1 with 20 and way 8 with 80, so only way 8 covers the
        // charge of 50 set below.
        List<PayWayBean> ways = new Gson().fromJson("[{\"payWay\":\"1\",\"balance\":20},{\"payWay\":\"8\",\"balance\":80}]",
                new TypeToken<List<PayWayBean>>() { }.getType());
        List<String> paid = new ArrayList<>();
        // Filled the way the Miaodou top-up screen fills it.
        PayDialog pay = new PayDialog(activity);
        pay.setPaymentMethodAndAmount(PayDialog.PAYMENT_METHOD_BALANCE, wallet);
        pay.setPayData("50", "充值秒豆");
        pay.setPayWays(ways, PayDialog.PAYMENT_METHOD_BALANCE);
        pay.setOnPayListener(new PayDialog.OnPayListener() {
            public void onPay(String paymentMethod) {
                paid.add(paymentMethod);
            }

            public void onCancelPay() {
            }
        });
        pay.show();
        // Right after show the pay sheet is the newest dialog; the picker shown later becomes the
        // latest, so this reference is kept for the later checks.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(sheet.findViewById(R.id.tv_pay).isEnabled());
        assertEquals("余额不足（可用¥20.00）", ((TextView) sheet.findViewById(R.id.tv_balance_hint)).getText().toString());

        tap(sheet, R.id.fl_payment_method);
        Dialog ways2 = ShadowDialog.getLatestDialog();
        // With only these two ways given, the picker hides the fl_alipay row.
        assertEquals(View.GONE, ways2.findViewById(R.id.fl_alipay).getVisibility());
        tap(ways2, R.id.fl_balance);
        assertEquals("余额不足", toast());
        // A refused choice keeps the picker open so another way can be chosen.
        assertTrue(ways2.isShowing());

        tap(ways2, R.id.fl_cash);
        assertFalse(ways2.isShowing());
        // The label takes way 8's balance of 80, formatted to two decimals.
        assertEquals("现金币（剩余¥80.00）", ((TextView) sheet.findViewById(R.id.tv_payment_method)).getText().toString());
        tap(sheet, R.id.tv_pay);
        // A single onPay call carrying the cash constant shows the now enabled button fired once,
        // with the chosen way.
        assertEquals(List.of(PayDialog.PAYMENT_METHOD_CASH), paid);
    }
}

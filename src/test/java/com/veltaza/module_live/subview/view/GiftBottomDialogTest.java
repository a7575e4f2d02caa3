/*
 * Drives the gift panel dialog under Robolectric: each test builds a GiftBottomDialog from a gift
 * list and a balance string, shows it in a bare activity and runs the main looper so its views
 * exist. The helpers open, pick, count and send act through the dialog's own views. The count
 * helper reaches the popup through private fields by reflection. Every send the dialog lets
 * through is recorded in the sent list by the callback, while refusals are read back from the
 * latest toast.
 */
package com.veltaza.module_live.subview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.GiftBoardBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_shop.ShopTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftBottomDialogTest {

    /**
     * Records each callback in order, a send as the gift name, " x" and the count, so assertions
     * can compare whole lists; JUnit builds a new test instance for each test, so the list starts
     * empty every time.
     */
    private final List<String> sent = new ArrayList<>();
    private GiftBottomDialog dialog;

    @Before
    public void setUp() {
        // Registers the Robolectric application with utilcode's Utils before any dialog is built;
        // resetting ShadowToast drops toasts from earlier tests, so toast reads see only this
        // test's.
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowToast.reset();
    }

    /**
     * Builds the bean through Gson from JSON, filling giftId, name and num; the tests treat num as
     * the unit price in their balance arithmetic.
     */
    private static GiftBoardBean gift(String id, String name, String price) {
        return new Gson().fromJson("{\"giftId\":\"" + id + "\",\"name\":\"" + name + "\",\"num\":\"" + price + "\"}",
                GiftBoardBean.class);
    }

    private void open(String balance) {
        List<GiftBoardBean> gifts = new ArrayList<>();
        gifts.add(gift("g1", "玫瑰", "5"));
        gifts.add(gift("g2", "火箭", "40"));
        // The two gifts cost 5 and 40, so with a balance of 100, ten of the first (50) fits and
        // ten of the second (400) does not.
        dialog = new GiftBottomDialog(gifts, balance, false);
        dialog.setCallback(new GiftBottomDialog.Callback() {
            @Override
            public void onInputGiftCount() {
                // The count-input request is recorded as "input", so an unexpected call would show
                // up in the list comparisons.
                sent.add("input");
            }

            @Override
            public void sendGift(GiftBoardBean giftBean, long count) {
                sent.add(giftBean.getName() + " x" + count);
            }
        });
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // showNow commits the fragment at once; idling the main looper then runs the work the
        // dialog posted while creating its views.
        dialog.showNow(room.getSupportFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int index) {
        ViewPager pages = dialog.requireView().findViewById(R.id.viewpager);
        // Only the first page of the pager is read, and in these tests it holds both gifts; the
        // null view still reaches the grid's item-click listener with the position and its id.
        GridView grid = (GridView) pages.getChildAt(0);
        grid.performItemClick(null, index, grid.getAdapter().getItemId(index));
    }

    /** Opens the count list and taps one of its counts. */
    private void count(int optionId) throws Exception {
        // Tapping the selector opens the count popup first; tapOn sends a down and an up at the
        // view's centre through its root view.
        LoginFlow.tapOn(dialog.requireView().findViewById(R.id.ll_select));
        // The popup lives in a private field of the dialog and its content view in a private field
        // of the popup, so both are read by reflection; renaming either field breaks this helper.
        Field popField = GiftBottomDialog.class.getDeclaredField("mCustomPopWindow");
        popField.setAccessible(true);
        Object pop = popField.get(dialog);
        Field content = pop.getClass().getDeclaredField("contentView");
        content.setAccessible(true);
        LoginFlow.tapOn(((View) content.get(pop)).findViewById(optionId));
    }

    private void send() {
        LoginFlow.tapOn(dialog.requireView().findViewById(R.id.ll_send));
    }

    /** A viewer picks a gift and a count, sends it within the balance, and the balance goes down. */
    @Test
    public void viewerPicksGiftAndCountAndSendsWithinBalance() throws Exception {
        open("100");
        // The balance string given to the constructor is expected to be shown unchanged.
        assertEquals("100", ((TextView) dialog.requireView().findViewById(R.id.tv_miaodou)).getText().toString());
        pick(0);
        count(R.id.ll_10);
        assertEquals("10", ((TextView) dialog.requireView().findViewById(R.id.tv_count)).getText().toString());
        send();
        // 5 × 10 = 50 is within the balance of 100, so the callback receives the first gift with
        // count 10.
        assertEquals(List.of("玫瑰 x10"), sent);

        // updateAmout takes the new balance as a number; afterwards 40 × 1 = 40 fits within 50, so
        // the second gift goes out once.
        dialog.updateAmout(50);
        assertEquals("50", ((TextView) dialog.requireView().findViewById(R.id.tv_miaodou)).getText().toString());
        pick(1);
        count(R.id.ll_1);
        send();
        assertEquals(List.of("玫瑰 x10", "火箭 x1"), sent);
    }

    /** After the screen turns, the rebuilt panel shows the same gifts and balance. */
    @Test
    public void thePanelRebuiltAfterTheScreenTurnsShowsTheSameGiftsAndBalance() {
        List<GiftBoardBean> gifts = new ArrayList<>();
        gifts.add(gift("g1", "玫瑰", "5"));
        gifts.add(gift("g2", "火箭", "40"));
        ActivityController<AppCompatActivity> room = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // This dialog instance is not kept, because the activity's recreation replaces it.
        new GiftBottomDialog(gifts, "100", false).showNow(room.get().getSupportFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one; the FragmentManager restores the
        // dialog, so it is looked up again by its "gift" tag.
        room.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        dialog = (GiftBottomDialog) room.get().getSupportFragmentManager().findFragmentByTag("gift");
        assertEquals("100", ((TextView) dialog.requireView().findViewById(R.id.tv_miaodou)).getText().toString());
        ViewPager pages = dialog.requireView().findViewById(R.id.viewpager);
        GridView grid = (GridView) pages.getChildAt(0);
        // Both gifts must come back from the restore, in their original order.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("火箭", ((GiftBoardBean) grid.getAdapter().getItem(1)).getName());
    }

    /** With no gifts on offer the panel still opens, and sending asks for a gift. */
    @Test
    public void anEmptyGiftListStillOpensThePanel() {
        // An empty list must still produce a panel; with nothing to pick, sending stops at the
        // no-gift toast.
        dialog = new GiftBottomDialog(new ArrayList<>(), "100", false);
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.showNow(room.getSupportFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();
        send();
        assertEquals("请选择礼物", ShopTestSupport.toast());
    }

    /** Sending with no gift picked, or more than the balance covers, is refused with a toast. */
    @Test
    public void noGiftOrTooLittleBalanceIsRefused() throws Exception {
        open("100");
        // Sending before any pick gives the no-gift toast.
        send();
        assertEquals("请选择礼物", ShopTestSupport.toast());
        pick(1);
        // Ten of the second gift costs 400, above the balance of 100, so the low-balance toast
        // appears and no callback fires.
        count(R.id.ll_10);
        send();
        assertEquals("秒豆余额不足！", ShopTestSupport.toast());
        assertTrue(sent.isEmpty());
    }
}

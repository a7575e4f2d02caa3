/*
 * Tests the input widgets: DecimalEditText's rules on typed text, NumberInputPanel key presses and
 * its confirm gate, PriceTextView formatting, FilterEditText.SpaceFilter, and MobileEditTextView's
 * check for a full number in each region. The type helper inserts one character at a time at the
 * cursor. Each keystroke therefore passes through the field's filters on its own, as real typing
 * would, rather than as a single setText.
 */
package com.veltaza.module_common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.veltaza.module_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The input rules the withdraw, payment and login screens rest on: the amount field and its
 * number pad, the price text, the no-space filter and the phone number check.
 */
@RunWith(RobolectricTestRunner.class)
public class InputWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String type(EditText editText, String keys) {
        for (char c : keys.toCharArray()) {
            // Inserting at the selection end keeps each character after the ones already accepted.
            int at = editText.getSelectionEnd();
            editText.getText().replace(at, at, String.valueOf(c));
        }
        return editText.getText().toString();
    }

    @Test
    public void amount_keepsTwoDecimalsOnePointAndNoLeadingZero() {
        // Two decimals are already present, so the third, 5, is refused.
        assertEquals("12.34", type(new DecimalEditText(context), "12.345"));
        // The second point is dropped, so "1..5" becomes "1.5".
        assertEquals("1.5", type(new DecimalEditText(context), "1..5"));
        // A leading point gets a 0 in front of it.
        assertEquals("0.5", type(new DecimalEditText(context), ".5"));
        // After a leading 0, the digit 5 is refused and "0" remains.
        assertEquals("0", type(new DecimalEditText(context), "05"));
    }

    @Test
    public void numberPad_typesIntoTheAmountAndConfirmsOnlyWhenEnabled() {
        DecimalEditText amount = new DecimalEditText(context);
        NumberInputPanel panel = new NumberInputPanel(context);
        int[] confirms = {0};
        panel.bindEditText(amount, () -> confirms[0]++);

        // The keys 8 . 5 0 1 give "8.50", with the 1 refused as a third decimal. Back removes the
        // 0, giving "8.5", and 9 makes it "8.59".
        for (int id : new int[]{R.id.tv_8, R.id.tv_point, R.id.tv_5, R.id.tv_0, R.id.tv_1, R.id.layout_back, R.id.tv_9}) {
            panel.findViewById(id).performClick();
        }
        assertEquals("8.59", amount.getText().toString());

        panel.findViewById(R.id.tv_recharge).performClick();
        assertEquals("disabled confirm does nothing", 0, confirms[0]);
        // Enabling the confirm key is what lets the next click reach the callback.
        panel.updateRechargeColor(true);
        panel.findViewById(R.id.tv_recharge).performClick();
        assertEquals(1, confirms[0]);
    }

    @Test
    public void price_showsTwoDecimalsRoundedAndZeroForNoNumber() {
        PriceTextView price = new PriceTextView(context);
        // "12.345" rounds up to 12.35, "8" is padded to two decimals, and "abc" is not a number,
        // so it shows 0.00.
        price.setPrice("12.345");
        assertEquals("12.35", price.getPriceText());
        price.setPrice("8");
        assertEquals("8.00", price.getPriceText());
        price.setPrice("abc");
        assertEquals("0.00", price.getPriceText());
    }

    @Test
    public void spaceFilter_dropsWhitespace() {
        EditText remark = new EditText(context);
        remark.setFilters(new android.text.InputFilter[]{FilterEditText.SpaceFilter});
        // Both the space and the tab are removed.
        remark.setText("a b\tc");
        assertEquals("abc", remark.getText().toString());
    }

    @Test
    public void phone_isFullByRegion() {
        MobileEditTextView phone = new MobileEditTextView(context);
        // getTextValue strips the spaces, leaving 11 digits that start with 1, which counts as
        // full in the default region.
        phone.setText("138 0013 8000");
        assertEquals("13800138000", phone.getTextValue());
        assertTrue(phone.isPhoneNumberFull2());
        phone.setText("2380013800");
        assertFalse("mainland numbers have 11 digits starting with 1", phone.isPhoneNumberFull2());
        // The same 10-digit text counts as full once the region is 852.
        phone.setRegion("852");
        assertTrue(phone.isPhoneNumberFull2());
    }
}

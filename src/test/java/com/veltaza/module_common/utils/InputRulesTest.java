/*
 * Checks the form rules through their static checks and, for the amount field, through a
 * CashierInputFilter on a SpannableStringBuilder that is fed one character per append, so the
 * filter judges each character against the text already in the field.
 */
package com.veltaza.module_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.InputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The form rules: mobile number and password formats, the emoji check on store texts, and the
 * amount field's decimal rule.
 */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void mobileNumber_elevenDigitsStartingWith1ThenThreeToNine() {
        assertTrue(MobileUtil.isMobileNO("13812345678"));
        // Only the second digit differs from the accepted number above, so the range allowed for
        // that digit is the only thing that fails it.
        assertFalse("second digit 2", MobileUtil.isMobileNO("12812345678"));
        assertFalse("ten digits", MobileUtil.isMobileNO("1381234567"));
        assertFalse("letter", MobileUtil.isMobileNO("1381234567a"));
    }

    @Test
    public void password_needsLettersAndDigits() {
        assertTrue(MobileUtil.isPassword("abc123"));
        // "123456" has the same length as the accepted password, so only the missing letters fail
        // it; "ab12" has both kinds of character but only four of them.
        assertFalse("digits only", MobileUtil.isPassword("123456"));
        assertFalse("too short", MobileUtil.isPassword("ab12"));
    }

    @Test
    public void storeTexts_withEmojiAreFlagged() {
        // True means the text holds an emoji, here the surrogate pair after the two characters;
        // the address with digits and Chinese characters gives false.
        assertTrue(PhoneFormatCheckUtils.noContainsEmoji("小店\uD83D\uDE00"));
        assertFalse(PhoneFormatCheckUtils.noContainsEmoji("北京路12号"));
    }

    @Test
    public void amountField_keepsTwoDecimalsAndOnePoint() {
        assertEquals("12.34", type("12.34"));
        // Each case starts from a fresh field, so a refused character leaves the text before it
        // untouched: "12.34" followed by "5" stays "12.34".
        assertEquals("third decimal refused", "12.34", type("12.345"));
        assertEquals("second point refused", "1.2", type("1.2."));
        // The "." typed into the empty field becomes "0.", then "5" gives "0.5".
        assertEquals("leading point becomes 0.", "0.5", type(".5"));
        // "0" is kept, then "5" after a lone zero is refused, leaving "0".
        assertEquals("leading zero refused", "0", type("05"));
    }

    /** Types the text one character at a time into a field with the filter, as a keyboard does. */
    private static String type(String text) {
        SpannableStringBuilder field = new SpannableStringBuilder();
        field.setFilters(new InputFilter[]{new CashierInputFilter()});
        // One append per character lets the filter judge each keystroke on its own, against the
        // text typed before it.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
        return field.toString();
    }
}

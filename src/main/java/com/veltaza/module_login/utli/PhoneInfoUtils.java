package com.veltaza.module_login.utli;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input rules of the login screens.
 */
public class PhoneInfoUtils {

    /** 6 to 12 visible ASCII characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{6,12}$");

    /** Whether a login password has the form the app asks for (6-12 letters, digits and symbols, letters and digits both present). */
    public static boolean checkPassword(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }
}

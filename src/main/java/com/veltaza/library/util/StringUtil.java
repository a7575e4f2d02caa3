/*
 * Static helpers that turn strings and numbers into display text and parse strings without
 * throwing. The display helpers truncate text, mask phone numbers, bank cards and account names,
 * format amounts and counts with w, 亿, 兆 and 京 suffixes, and fill {name} placeholders in URLs. The
 * parse helpers turn text into int, long, double, float, BigDecimal, colour ints and JSONObject,
 * log through LogUtils and return a default when the text is blank or unparsable. The blank checks
 * treat the literal text "null" as empty, and the parse helpers use isNullOrTrimEmpty, so
 * whitespace-only input also takes the default path.
 */
package com.veltaza.library.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能描述：字符工具类
 */
public class StringUtil {

    /**
     * Log tag passed to LogUtils by the safe parse helpers.
     */
    private static final String TAG = "StringUtil";

    /**
     * 隐藏超出长度部分，补充...
     */
    public static String formatLongString(String longStr, int length) {
        // Uses isNotNullOrEmpty, so null, "" and the text "null" come back unchanged; length must
        // be non-negative. Example: ("abcdef", 3) gives "abc...", while ("abc", 3) is returned as
        // is.
        if (StringUtil.isNotNullOrEmpty(longStr)) {
            return longStr.length() <= length ? longStr : String.format("%s...", longStr.substring(0, length));
        }
        return longStr;
    }

    /**
     * 超出长度时保留开头部分和末尾5个字符，中间补充...
     */
    public static String formatLongStringMiddle(String longStr, int length) {
        // The length + 5 threshold keeps the head and the five-character tail from overlapping.
        // Example: ("abcdefghijkl", 3) has 12 characters, more than 8, and gives "abc...hijkl";
        // ("abcdefgh", 3) is returned whole.
        if (StringUtil.isNullOrEmpty(longStr) || longStr.length() <= length + 5) {
            return longStr;
        }
        return String.format("%s...%s", longStr.substring(0, length), longStr.substring(longStr.length() - 5));
    }


    /**
     * 返回空值，避免在页面显示null
     */
    public static String orEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    /**
     * 空值时，显示默认值
     */
    public static String orEmptyHolder(String string, String holder) {
        if (TextUtils.isEmpty(string)) {
            return holder;
        }
        return string;
    }


    /**
     * 截取字符串后几个字符， 如果字符串为空或者长度小于num, 返回空字符串
     */
    public static String getLastSubString(int num, String string) {
        // A num equal to the length returns the whole string; ("12345", 2) gives "45".
        if (TextUtils.isEmpty(string) || string.length() < num) {
            return "";
        }
        return string.substring(string.length() - num);
    }


    /**
     * 手机号打*
     */
    public static String mobilePhoneMask(String num, boolean hasGap) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Math.min and Math.max keep short input from throwing, though the kept head and tail can
        // then overlap: "13812345678" gives "138****5678", or "138 **** 5678" with the gap, while
        // "12345" gives "123****2345".
        sb.append(num.subSequence(0, Math.min(3, num.length())));
        if (hasGap) {
            sb.append(" ");
        }
        sb.append("****");
        if (hasGap) {
            sb.append(" ");
        }
        sb.append(num.substring(Math.max(0, num.length() - 4)));
        return sb.toString();
    }

    /**
     * 银行卡打*，*按4个一组分隔，保留末4位
     */
    public static String bankCard(String text) {
        // text must not be null. For 16 digits, 12 stars are built and grouped as "**** ****
        // ****", and the last four digits follow after a space. With three characters or fewer,
        // the loop adds nothing and the text is returned unmasked.
        int length = text.length();
        StringBuffer secrit = new StringBuffer();
        for (int i = 0; i < length - 4; i++) {
            secrit.append("*");
        }
        // Adds a space after every full group of four stars, except at the end.
        String masked = secrit.toString().replaceAll("(.{4})", "$1 ").trim();
        if (length > 3) {
            text = masked + " " + text.substring(length - 4, length);
        }
        return text;
    }


    /**
     * 账号打*，不超过2个字符保留首位加1个*，不足7个字符保留前2位加4个*，7个及以上保留前4位和后2位，中间3个*
     */
    public static String account(String text) {
        // Text without "@" is masked as a phone number.
        if (!text.contains("@")) {
            return mobilePhoneMask(text, false);
        } else {
            String accountName = text.split("@")[0];
            int length = accountName.length();
            if (length <= 2) {
                return accountName.substring(0, 1) + "*";
            } else {
                if (accountName.length() >= 7) {
                    accountName = accountName.substring(0, 4) + "***" + accountName.substring(length - 2, length);
                } else {
                    accountName = accountName.substring(0, 2) + "****";
                }
            }
            return accountName;
        }
    }

    public static String formatAmount(double amount) {
        DecimalFormat df;
        // Values below 1, including negatives, keep two decimals without grouping, so 0.5 gives
        // "0.50". Larger values are grouped with no decimals and rounded half-even, so 12345.6
        // gives "12,346".
        if (amount < 1) {
            df = new DecimalFormat("0.00");
        } else {
            df = new DecimalFormat("#,###");
        }
        return df.format(amount);
    }

    public static String formatAmountWithDot(double amount) {
        DecimalFormat df;
        // Uses the same split as formatAmount, but the grouped branch keeps two decimals: 1234.5
        // gives "1,234.50".
        if (amount < 1) {
            df = new DecimalFormat("0.00");
        } else {
            df = new DecimalFormat("#,###.00");
        }
        return df.format(amount);
    }

    //保留指定位数小数，不足部分补0
    public static String formatNumberWithDot(double amount, int decimal) {
        // Builds a pattern such as "%.2f", so (3.14159, 2) gives "3.14". No Locale is passed, so
        // the decimal separator follows the device default.
        String foematStr = "%." + decimal + "f";
        return String.format(foematStr, amount);
    }

    public static String meteringNumber(long number) {
        // Scales in float and rounds half-up through "%.1f": 12345 gives "1.2w", 12500 gives
        // "1.3w" and 150000000 gives "1.5亿". Below 10000 the number is printed as is.
        if (number >= 100000000l) {
            return String.format("%.1f亿", 1.0f * number / 100000000);
        } else if (number >= 10000l) {
            return String.format("%.1fw", 1.0f * number / 10000);
        } else {
            return String.valueOf(number);
        }
    }

    public static String covertToRestfulUrl(String url, Map<String, String> params) {
        // Each {key} placeholder is replaced at every occurrence, and keys with no placeholder are
        // ignored. Example: "/user/{id}/posts" with id=42 gives "/user/42/posts".
        if (params.size() == 0) {
            return url;
        }
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String paramString = "{" + entry.getKey() + "}";
            if (url.contains(paramString)) {
                url = url.replace(paramString, entry.getValue());
            }
        }
        Log.i("csz", "convert :" + url);
        return url;
    }

    // Kotlin callers pass Int counts, which Kotlin does not widen to long.
    public static String getAudienceCount(int pv) {
        return getAudienceCount((long) pv);
    }

    public static String getAudienceCount(long pv) {
        // Negative counts display as "0". DecimalFormat rounds half-even, so 12500 gives "1.2w"
        // here but "1.3w" in meteringNumber.
        if (pv < 10000) {
            return String.valueOf(Math.max(pv, 0));
        }
        if (pv < 100000000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(pv / 10000f) + "w";
        }
        // Past 亿 each unit is 10^4 larger: 10^12 for 兆 and 10^16 for 京. Float division limits
        // precision at these sizes.
        if (pv < 1000000000000L) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(pv / 100000000f) + "亿";
        }
        if (pv < 10000000000000000L) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(pv / 1000000000000f) + "兆";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(pv / (1000000000000f * 10000f)) + "京";
    }


    /**
     * 返回空值，避免在页面显示null
     */
    public static CharSequence orEmpty(CharSequence string) {
        // CharSequence overload of orEmpty(String), with the same null-or-empty rule.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    public static String format(String format, Object... args) {
        // Locale.CHINA fixes the "." decimal separator whatever the device locale, unlike
        // formatNumberWithDot and meteringNumber.
        return String.format(Locale.CHINA, format, args);
    }

    // -----------------------判断字符串对象 是否为空----------------------------------

    /**
     * 判断字符序列是否为空、空串或"null"
     */
    public static boolean isNullOrEmpty(CharSequence cs) {
        // "null" is compared after trimming, so " null " counts as empty, but whitespace-only text
        // such as "  " does not.
        return (cs == null || "".equals(cs.toString()) || "null".equals(cs.toString().trim()));
    }

    /**
     * 判断字符串是否为空、空串或"null"
     */
    public static boolean isNullOrEmpty(String s) {
        return (s == null || "".equals(s) || "null".equals(s.trim()));
    }

    /**
     * 判断字符串是否为空或空串
     * 该方法忽略输入字符串头尾的空格
     */
    public static boolean isNullOrTrimEmpty(String s) {
        // Unlike isNullOrEmpty, whitespace-only text also counts as empty. The parse helpers rely
        // on this check.
        return (s == null || "".equals(s.trim()) || "null".equals(s.trim()));
    }

    /**
     * 判断字符串不为空
     */
    public static boolean isNotNullOrEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    public static boolean isNotNullOrEmptyOrZero(String text) {
        // Any text that safeCastInt cannot parse becomes 0, so "abc", "0", " " and "1.5" all
        // return false, while "5" returns true.
        return !isNullOrEmpty(text) && 0 != safeCastInt(text);
    }

    public static boolean isNotNullAndEqual(String str1, String str2) {
        // Returns false if either argument is null, even when both are null.
        return str1 != null && str2 != null && str1.equals(str2);
    }

    // ---------------- 安全类型转换 -------------------------

    public static int safeCastInt(String text) {
        return safeCastInt(text, 0);
    }

    /**
     * Text is trimmed before parsing. On any failure, such as "1.5" or a value beyond int range,
     * rInt still holds defInt because the assignment never ran.
     */
    public static int safeCastInt(String text, int defInt) {
        int rInt = defInt;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "safe case int with null or empty");
                rInt = defInt;
            } else {
                rInt = Integer.parseInt(text.trim());
            }
        } catch (Exception e) {
            LogUtils.wTag(TAG, String.format("cast %s exception", text), e);
        }
        return rInt;
    }

    /**
     * Follows the same rules as safeCastInt, for long.
     */
    public static long safeCastLong(String text, long defLong) {
        long rLong = defLong;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "safe case long with null or empty");
                rLong = defLong;
            } else {
                rLong = Long.parseLong(text.trim());
            }
        } catch (Exception e) {
            LogUtils.wTag(TAG, String.format("cast %s exception", text), e);
        }
        return rLong;
    }


    /**
     * Double.valueOf ignores surrounding whitespace itself and accepts forms such as "1e3" and
     * "NaN". The result is boxed.
     */
    public static Double safe2Double(String text, double defval) {
        Double rDouble = defval;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "safe case double with null or empty");
                rDouble = defval;
            } else {
                rDouble = Double.valueOf(text);
            }
        } catch (Exception e) {
            LogUtils.wTag(TAG, String.format("cast %s exception", text), e);
        }
        return rDouble;
    }

    /**
     * Returns 0 for blank or unparsable text.
     */
    public static float safe2Float(String text) {
        float rFloat = 0;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "safe case float with null or empty");
            } else {
                rFloat = Float.parseFloat(text);
            }
        } catch (Exception e) {
            LogUtils.wTag(TAG, String.format("cast %s exception", text), e);
        }
        return rFloat;
    }

    /**
     * Both failure paths assign defVal, which is needed because rFloat has no initial value.
     */
    public static float safe2Float(String text, float defVal) {
        float rFloat;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "safe case double with null or empty");
                rFloat = defVal;
            } else {
                rFloat = Float.parseFloat(text);
            }
        } catch (Exception e) {
            rFloat = defVal;
            LogUtils.wTag(TAG, String.format("cast %s exception", text), e);
        }
        return rFloat;
    }

    /**
     * Blank or unparsable input yields -1, so a caller cannot tell a failure from a real "-1".
     */
    public static BigDecimal safe2Decimal(String doubleValue) {
        BigDecimal decimal;
        try {
            if (StringUtil.isNullOrTrimEmpty(doubleValue)) {
                LogUtils.iTag(TAG, "safe2Decimal with null or empty");
                decimal = new BigDecimal("-1");
            } else {
                decimal = new BigDecimal(doubleValue);
            }
        } catch (Exception e) {
            decimal = new BigDecimal("-1");
        }
        return decimal;
    }

    public static int safeParseColor(String text) {
        // Falls back to white.
        return safeParseColor(text, Color.WHITE);
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and colour names. Anything else throws
     * IllegalArgumentException, which leaves defColor in place.
     */
    public static int safeParseColor(String text, int defColor) {
        int rColor = defColor;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "safeParseColor with null or empty");
                rColor = defColor;
            } else {
                rColor = Color.parseColor(text);
            }
        } catch (Exception e) {
            LogUtils.wTag(TAG, String.format("Color.parse: %s exception", text), e);
        }
        return rColor;
    }

    public static String safeParseColor(int intColor) {
        String hexString = "#fffffff";
        try {
            // The mask drops the alpha byte, so 0x80FF0000 gives "#FF0000". %06X zero-pads, so
            // 0xFF0000FF gives "#0000FF".
            hexString = String.format("#%06X", 0xFFFFFF & intColor);
        } catch (Exception exception) {
            LogUtils.wTag(TAG, exception);
        }
        return hexString;
    }

    /**
     * Returns null for blank text or text that is not a JSON object. Throwable is caught, so no
     * parse error escapes.
     */
    public static JSONObject toJSONObj(String text) {
        JSONObject jsonObject = null;
        try {
            if (StringUtil.isNullOrTrimEmpty(text)) {
                LogUtils.iTag(TAG, "toJSONObj with null or empty");
                jsonObject = null;
            } else {
                jsonObject = new JSONObject(text);
            }
        } catch (Throwable tx) {
            LogUtils.eTag(TAG, tx.toString());
        }
        return jsonObject;
    }

    public static long decorNumber(int beginNum, double factorNum, long num) {
        // Only the part above beginNum is scaled and added: (1000, 0.5, 3000) gives round(2000 ×
        // 0.5) + 3000 = 4000. Values at or below beginNum are returned unchanged.
        if (num > beginNum) {
            return Math.round((num - beginNum) * factorNum) + num;
        }
        return num;
    }


}

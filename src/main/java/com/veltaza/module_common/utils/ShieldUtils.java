/*
 * Checks user text before use: shield leaves content unchanged, so the result is true with the
 * text for any non-empty input and false otherwise.
 */
package com.veltaza.module_common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

public class ShieldUtils {

    // 目前不做屏蔽，原样返回
    private static String shield(String content) {
        return content;
    }

    public static Pair<Boolean, String> checkContentWithTips(Context context, String content) {
        String name = shield(content);
        if (!TextUtils.isEmpty(name)) {
            return Pair.create(true, name);
        }
        // Only null or empty input reaches this dialog before false is returned.
        DialogUtils.showLiveHintDialog(context, "请文明用语", "您输入了限制性语句，请文明用语", "重新输入", null);
        return Pair.create(false, name);
    }

    public static Pair<Boolean, String> checkContent(String content) {
        String name = shield(content);
        if (!TextUtils.isEmpty(name)) {
            return Pair.create(true, name);
        }
        return Pair.create(false, name);
    }
}

/*
 * Encodes strings as UTF-8 bytes using Kotlin's Charsets constant; a null string yields null
 * rather than throwing.
 */
package com.kwai.magic.platform.android.utils.codec;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public class StringBytes {

    public static byte[] toUtf8Bytes(String str) {
        return encode(str, Charsets.UTF_8);
    }

    private static byte[] encode(String str, Charset ch) {
        if (str == null) return null;
        return str.getBytes(ch);
    }
}

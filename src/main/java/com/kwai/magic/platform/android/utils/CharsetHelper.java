package com.kwai.magic.platform.android.utils;

import java.nio.charset.Charset;

public class CharsetHelper {

    public static final Charset defaultCharset = Charset.defaultCharset();

    /**
     * The given charset, or the platform default for null.
     */
    public static Charset resolve(Charset charset) {
        return charset == null ? defaultCharset : charset;
    }
}

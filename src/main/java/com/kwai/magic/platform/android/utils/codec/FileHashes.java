/*
 * Returns hex MD5 strings of a file's bytes or of a string's UTF-8 bytes by delegating to
 * DigestUtils, and reports any failure as null instead of throwing.
 */
package com.kwai.magic.platform.android.utils.codec;

import com.kwai.magic.platform.android.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileHashes {
    public static String fileMd5(File file) {
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            return null;
        }

        String md5 = null;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            md5 = DigestUtils.md5HexOfStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // inputStream is still null if opening the file failed, so it is closed in finally
            // whichever way the try block exits.
            IoUtils.closeQuietly(inputStream);
        }
        return md5;
    }

    public static String stringMd5(String str) {
        try {
            return DigestUtils.md5HexOfString(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

package com.veltaza.module_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File names, suffixes and the app's own picture files.
 */
public class FileUtil {

    /**
     * The last path segment, e.g. "a/b/gift.svga" gives "gift.svga"; "" for null.
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int cut = path.lastIndexOf('/');
        return cut >= 0 ? path.substring(cut + 1) : path;
    }

    /**
     * The text after the last dot of the file name, without a query string, e.g.
     * "https://x/y/gift.svga?v=2" gives "svga"; "" when there is none.
     */
    public static String getSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = getFileName(url);
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * The extension of a file name in lower case, "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        return getSuffix(fileName).toLowerCase();
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * True when the text holds a character outside the Basic Multilingual Plane (emoji use
     * surrogate pairs) or in the symbol blocks emoji come from.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0x200D || c == 0xFE0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the bitmap as JPEG into the app's external files folder dir; returns the path, or ""
     * when the bitmap is null or the write fails.
     */
    public static String saveBitmap(String dir, Bitmap bitmap, int quality, Context context) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * A new empty file of that name in the app's cache folder (replacing an old one), or null.
     */
    public static File createFileByName(String name) {
        File file = new File(com.blankj.utilcode.util.Utils.getApp().getCacheDir(), name);
        try {
            if (file.exists() && !file.delete()) {
                return null;
            }
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Re-encodes the picture as JPEG at falling quality until it fits in maxBytes; returns the
     * original file when it already fits or cannot be decoded.
     */
    public static File compressImageFile(Context context, File file, int maxBytes) {
        if (file == null || !file.isFile() || file.length() <= maxBytes) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        File out = new File(context.getCacheDir(), "compress_" + file.getName() + ".jpg");
        for (int quality = 90; quality >= 10; quality -= 10) {
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            } catch (IOException e) {
                return file;
            }
            if (out.length() <= maxBytes) {
                break;
            }
        }
        return out;
    }
}

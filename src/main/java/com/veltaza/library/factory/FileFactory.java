package com.veltaza.library.factory;

import android.content.Context;

import com.veltaza.library.util.MD5Utils;

import java.io.File;
import java.io.IOException;

/**
 * Where the app keeps downloaded pictures, videos and gift effects: folders under its external
 * files (or internal files), each download named after its URL.
 */
public final class FileFactory {

    private FileFactory() {
    }

    private static File dir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = new File(root, name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    private static String fileName(String url, String defaultSuffix) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        return name.contains(".") ? name : MD5Utils.getMD5String(url) + defaultSuffix;
    }

    public static File getPictureDir(Context context) {
        return dir(context, "picture");
    }

    public static File getGiftDir(Context context) {
        return dir(context, "gift");
    }

    public static File getVideoDownloadDir(Context context) {
        return dir(context, "video");
    }

    /** The local file of a gift effect URL. */
    public static File getLocalFile(Context context, String url) {
        return new File(getGiftDir(context), fileName(url, ""));
    }

    /** The file a picture URL downloads to; hashName names it by the URL's hash. */
    public static File getImageDownloadPathFile(Context context, String url, boolean hashName) {
        return new File(getPictureDir(context), hashName ? MD5Utils.getMD5String(url) + ".jpg" : fileName(url, ".jpg"));
    }

    /** The file a video URL downloads to; hashName names it by the URL's hash. */
    public static File getVideoDownloadPath(Context context, String url, boolean hashName) {
        return new File(getVideoDownloadDir(context), hashName ? MD5Utils.getMD5String(url) + ".mp4" : fileName(url, ".mp4"));
    }

    /** Path of the file a video downloads to, as text. */
    public static String getVideoDownloadPathFile(Context context, String url, boolean hashName) {
        return getVideoDownloadPath(context, url, hashName).getAbsolutePath();
    }

    /** Makes the file (and its folders) if missing; false when it cannot be made. */
    public static boolean createFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}

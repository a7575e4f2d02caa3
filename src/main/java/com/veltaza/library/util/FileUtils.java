package com.veltaza.library.util;

import java.io.File;

/**
 * Folders of the app's own storage: cache, files and external files, made if missing.
 */
public final class FileUtils {

    private FileUtils() {
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File getCacheDir(String name) {
        return dir(ContextUtils.getContext().getCacheDir(), name);
    }

    /** Files in the named folder of the app's files; empty when there are none. */
    public static File[] getFilesAllFile(String name) {
        File[] files = dir(ContextUtils.getContext().getFilesDir(), name).listFiles();
        return files == null ? new File[0] : files;
    }

    public static File[] getCacheFilesAllFile(String name) {
        File[] files = getCacheDir(name).listFiles();
        return files == null ? new File[0] : files;
    }

    /** A file in the named folder of the app's external files (internal files when there is none). */
    public static File getExStorageFile(String dirName, String fileName) {
        File root = ContextUtils.getContext().getExternalFilesDir(null);
        if (root == null) root = ContextUtils.getContext().getFilesDir();
        return new File(dir(root, dirName), fileName);
    }
}

package com.kwai.magic.platform.android.utils;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.file.Files;

import kotlin.io.FilesKt;

public class FileUtils2 {

    private static File[] listChildren(File directory) {
        if (!directory.exists()) {
            throw sneakyThrow(new IOException(directory + " does not exist"));
        }
        if (!directory.isDirectory()) {
            throw sneakyThrow(new IOException(directory + " is not a directory"));
        }

        File[] children = directory.listFiles();
        if (children == null) {
            // Directories can be null if there was an error reading the directory.
            throw sneakyThrow(new IOException("Failed to list contents of " + directory));
        }

        return children;
    }

    public static boolean exists3(File file) {
        return file != null && (file.exists() || exists2(file.getAbsolutePath()));
    }


    public static boolean exists2(String strPath) {

        if (TextUtils.isEmpty(strPath)) {
            return false;
        }

        File sticker_dir = new File(strPath);

        if (sticker_dir.exists()) {
            return true;
        } else {
            return isContentUriAccessible(strPath);
        }

    }


    private static boolean isContentUriAccessible(String strPath) {
        if (Build.VERSION.SDK_INT >= 29) {
            Uri uri = Uri.parse(strPath);
            try {
                AssetFileDescriptor fileDescriptor = AppContextHolder.getContext().getContentResolver().openAssetFileDescriptor(
                        uri, "r");
                if (fileDescriptor == null) {
                    return false;
                } else {
                    try {
                        fileDescriptor.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (FileNotFoundException e) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static void deleteDirectory(File directory) {
        if (!directory.exists()) {
            return;
        }
        if (!isSymlink(directory)) {
            deleteContents(directory);
        }
        try {
            File newFile = new File(directory.getAbsolutePath() + "_delete");
            if (directory.renameTo(newFile)) {
                directory = newFile;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!directory.delete()) {
            String message = "Unable to delete directory " + directory + ".";
            throw sneakyThrow(new IOException(message));
        }
    }

    public static void deleteContents(File directory) {
        deleteContents(directory, false);
    }

    public static void deleteContents(File directory, boolean ignoreErrors) {
        IOException exception = null;
        for (File child : listChildren(directory)) {
            try {
                deleteFile(child, ignoreErrors);
            } catch (Exception e) {
                // deleteFile throws IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
                exception = (IOException) e;
            }
        }
        if (!ignoreErrors && exception != null) {
            throw sneakyThrow(exception);
        }
    }

    public static void deleteFile(File file, boolean ignoreErrors) {
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            boolean filePresent = file.exists();
            if (filePresent) {
                try {
                    File newFile = new File(file.getAbsolutePath() + "_delete");
                    if (file.renameTo(newFile)) {
                        file = newFile;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (!file.delete()) {
                if (!ignoreErrors) {
                    if (filePresent) {
                        String message = "Unable to delete file: " + file;
                        throw sneakyThrow(new IOException(message));
                    } else {
                        throw sneakyThrow(new FileNotFoundException("File does not exist: " + file));
                    }
                }
            }
        }
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            deleteFile(file, false);
        }
    }

    public static void deleteQuietly(File file) {
        try {
            deleteEntry(file);
        } catch (Exception e) {
            // deleteEntry throws IOException without declaring it
            if (!(e instanceof IOException)) {
                throw e;
            }
            e.printStackTrace();
        }

    }

    public static void deleteQuietly(String path) {
        try {
            deleteEntry(new File(path));
        } catch (Exception e) {
            // deleteEntry throws IOException without declaring it
            if (!(e instanceof IOException)) {
                throw e;
            }
            e.printStackTrace();
        }

    }

    public static void deleteEntry(File file) {
        deleteFile(file, false);
    }


    private static void checkPath(String path) {
        int nullIndex = path.length();
        for (int i = 0; i < nullIndex; i++) {
            if (path.charAt(i) == '\u0000') {
                throw new IllegalArgumentException(
                        "Null byte present in file/path name. There are no "
                                + "known legitimate use cases for such data, but several injection attacks "
                                + "may use it");
            }
        }
    }


    public static String getFileName(String filename) {
        if (filename == null) {
            return null;
        }
        checkPath(filename);
        int index = lastSeparatorIndex(filename);
        filename = filename.substring(index + 1);
        return filename;
    }


    public static boolean isSymlink(File file) {
        if (file == null) {
            throw new NullPointerException("File must not be null");
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Files.isSymbolicLink(file.toPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    public static int lastSeparatorIndex(String filename) {
        if (filename == null) {
            return -1;
        }
        return Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
    }

    public static String readTextDefault(File file) throws IOException {
        return readText(file, Charset.defaultCharset());
    }

    public static String readText(File file, Charset charset) throws IOException {
        FileInputStream input = null;
        try {
            input = IoUtils.openInputStream(file);
            return IoUtils.readText(input, CharsetHelper.resolve(charset));
        } finally {
            IoUtils.closeQuietly(input);
        }
    }

    public static void writeText(File file, CharSequence charSeq, Charset charset, boolean append) throws IOException {
        writeText(file, charSeq == null ? null : charSeq.toString(), charset, append);
    }


    public static void writeText(File file, String str, Charset charset, boolean append) throws IOException {
        if (!append) {
            FilesKt.writeText(file, str, charset);
        } else {
            FilesKt.appendText(file, str, charset);
        }
    }

    public static String readFirstLine(File file, Charset charset) throws IOException {
        FileInputStream inStream = null;
        InputStreamReader inReader = null;
        BufferedReader reader = null;
        String outString = null;
        try {
            inStream = new FileInputStream(file);

            inReader = new InputStreamReader(inStream, charset);
            reader = new BufferedReader(inReader);
            outString = reader.readLine();
            if (outString == null) {
                outString = "";
            }
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(inReader);
            IoUtils.closeQuietly(inStream);
        }
        return outString;
    }

    public static void ensureNoMedia(final String path) {
        File file;
        try {
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File(path, ".nomedia");
                if (!file.isFile() && file.exists()) {
                    deleteQuietly(file);
                }
                if (!file.exists()) {
                    file.createNewFile();
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

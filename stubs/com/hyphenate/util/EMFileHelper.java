// Stand-in for the Hyphenate chat SDK, which is not served: file and URI helpers for file and
// content URIs.
package com.hyphenate.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.InputStream;

public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return EMClient.getInstance().getContext();
    }

    public Uri formatInUri(String path) {
        if (path == null || path.isEmpty()) return null;
        if (path.startsWith("content://") || path.startsWith("file://") || path.startsWith("http")) return Uri.parse(path);
        return Uri.fromFile(new File(path));
    }

    public Uri formatInUri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    public Uri formatInUri(Uri uri) {
        return uri;
    }

    public String getFilePath(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        return uri.toString();
    }

    public String getFilePath(String path) {
        return getFilePath(formatInUri(path));
    }

    public boolean isFileExist(Uri uri) {
        if (uri == null) return false;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        if ("content".equals(uri.getScheme()) && context() != null) {
            try (InputStream in = context().getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public boolean isFileExist(String path) {
        return isFileExist(formatInUri(path));
    }

    public long getFileLength(Uri uri) {
        if (uri == null) return 0;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? 0 : new File(uri.getPath()).length();
        }
        if ("content".equals(uri.getScheme()) && context() != null) {
            try (Cursor c = context().getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(OpenableColumns.SIZE);
                    if (i >= 0) return c.getLong(i);
                }
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    public long getFileLength(String path) {
        return getFileLength(formatInUri(path));
    }

    public String getFilename(Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme()) && context() != null) {
            try (Cursor c = context().getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (i >= 0) return c.getString(i);
                }
            } catch (Exception ignored) {
            }
        }
        return uri.getLastPathSegment();
    }

    public String getFilename(String path) {
        return getFilename(formatInUri(path));
    }
}

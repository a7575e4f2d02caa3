/*
 * Copies a local video or image file into the shared media collections. Each public method fixes
 * the collection, MIME type and folder, and save inserts a row and then streams the file's bytes
 * into that row's output stream.
 */
package com.veltaza.torrelia.aliyun_player.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a local file into the shared gallery through MediaStore (Android Q scoped storage).
 */
public class UriUtils {

    public static Uri saveVideoToMediaStore(Context context, String path) {
        return save(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES);
    }

    public static Uri saveImgToMediaStore(Context context, String path) {
        return save(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", Environment.DIRECTORY_PICTURES);
    }

    /**
     * Returns the new item's uri, or null when the file is missing or the copy fails.
     */
    private static Uri save(Context context, String path, Uri collection, String mime, String dir) {
        // A null path, a missing file or a refused insert all return null before any row exists,
        // so there is nothing to clean up.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The file's own name becomes the display name, and RELATIVE_PATH puts the item under
        // Movies or Pictures.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1 at end of file.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return uri;
        } catch (Exception e) {
            // Any failure during the copy deletes the inserted row, so the gallery keeps no empty
            // or partial item.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}

/*
 * Writes images into the shared Pictures collection. Both public methods get their stream from
 * openImage. On Android 10 and later it inserts a MediaStore row under Pictures and opens that
 * row. On older versions it creates a file in the public Pictures folder, and closing the file
 * asks the media scanner to index it. saveBitmapToGallery encodes a bitmap and reports the outcome
 * by toast, while saveFileToGallery copies bytes and leaves errors to its caller.
 */
package com.veltaza.module_common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saving pictures to the phone's gallery.
 */
public class PhotoUtils {

    /** Saves the bitmap as a PNG in the gallery and tells the user whether it worked. */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // The name is the current millisecond count, so each save gets a new name unless two saves
        // fall in the same millisecond.
        String name = System.currentTimeMillis() + ".png";
        // Closing through try-with-resources also triggers the media scan on older versions.
        // RuntimeException is caught as well, so unchecked failures from openImage or compress
        // also end in the failure toast.
        try (OutputStream out = openImage(context, name, "image/png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showShort("已保存至相册");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
    }

    /** Copies an image file into the gallery under fileName; throws when it cannot be written. */
    public static void saveFileToGallery(Context context, String fileName, File file) throws IOException {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = openImage(context, fileName, "image/*")) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file, and any positive count is written unchanged.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    private static OutputStream openImage(Context context, String name, String mime) throws IOException {
        // From Android 10 on, apps write into the shared collection through the ContentResolver,
        // not by file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider refuses the row, and this turns that into an
            // IOException, so callers see a single failure type.
            if (uri == null) {
                throw new IOException("Gallery insert failed");
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                throw new IOException("Gallery open failed");
            }
            return out;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // The anonymous subclass sends the scan broadcast only after the final close, when every
        // byte is on disk.
        return new FileOutputStream(file) {
            @Override
            public void close() throws IOException {
                super.close();
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        };
    }
}

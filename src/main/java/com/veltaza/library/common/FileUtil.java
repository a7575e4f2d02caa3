package com.veltaza.library.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Picture files for upload.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The picture as a JPEG of at most maxBytes (quality lowered step by step) in the app's
     * cache; a file at or under the limit, or one that is not a picture, is returned as it is.
     */
    public static File compressImageFile(Context context, File file, int maxBytes) {
        if (file == null || file.length() <= maxBytes) return file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return file;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File target = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
            return target;
        } catch (Exception e) {
            return file;
        }
    }
}

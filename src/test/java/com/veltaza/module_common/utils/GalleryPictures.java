package com.veltaza.module_common.utils;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;

import org.robolectric.RuntimeEnvironment;

/** The pictures a screen saves to the gallery (PhotoUtils), caught and read back as a scanner reads them. */
public final class GalleryPictures {

    private GalleryPictures() {
    }

    /** Catches the n-th picture (from 1) the app writes to the gallery in this test: its inserts answer .../1, .../2, ... */
    public static ByteArrayOutputStream catchPicture(int n) {
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + n), picture);
        return picture;
    }

    /** The text of the QR code the written picture shows (needs real graphics: @GraphicsMode NATIVE). */
    public static String scanQr(ByteArrayOutputStream picture) throws NotFoundException {
        Bitmap saved = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        assertNotNull("no picture was written", saved);
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels)))).getText();
    }
}
